// Stand-in for the maker's billing SDK: answer to a request for the purchases the user owns.
package com.renvozo.global.billing.purchase.listener;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

import java.util.List;

public interface OnRestorePurchaseListener {
    void onSuccess(List<MTGPurchase> purchases);

    void onError(int resultCode);
}
