// Stand-in for the maker's billing SDK: a subscription purchase, with the time it runs out.
package com.renvozo.global.billing.purchase.data;

public class SubsPurchase extends MTGPurchase {
    private final long expireTimeMs;

    public SubsPurchase(String productId, long purchaseTime, String purchaseToken, long expireTimeMs) {
        super(productId, PAYMENT_TYPE_SUBS, purchaseTime, purchaseToken);
        this.expireTimeMs = expireTimeMs;
    }

    public long getExpireTimeMs() {
        return expireTimeMs;
    }
}
