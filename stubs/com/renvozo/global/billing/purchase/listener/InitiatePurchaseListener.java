// Stand-in for the maker's billing SDK: answers to a purchase flow. a(boolean) = the purchase is
// being verified (pending or not), b = bought, a(int) = failed or cancelled with that code,
// a(MTGPurchase) = already owned. The stand-in only ever answers a(int).
package com.renvozo.global.billing.purchase.listener;

import com.renvozo.global.billing.purchase.data.MTGPurchase;

public interface InitiatePurchaseListener {
    void a(boolean pending);

    void b(MTGPurchase purchase);

    void a(int resultCode);

    void a(MTGPurchase ownedPurchase);
}
