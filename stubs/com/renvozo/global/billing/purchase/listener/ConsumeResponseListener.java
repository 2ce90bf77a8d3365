// Stand-in for the maker's billing SDK: answer to a consume request (0 = consumed).
package com.renvozo.global.billing.purchase.listener;

public interface ConsumeResponseListener {
    void a(int resultCode);
}
