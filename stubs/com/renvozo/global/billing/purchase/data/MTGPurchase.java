// Stand-in for the maker's billing SDK: a purchase. The stand-in never makes one; only a test
// hands purchases to it (f_2.setPurchasesForTest).
package com.renvozo.global.billing.purchase.data;

public class MTGPurchase {
    /** paymentType of a subscription. */
    public static final int PAYMENT_TYPE_SUBS = 1;

    private final String productId;
    private final int paymentType;
    private final long purchaseTime;
    private final String purchaseToken;

    public MTGPurchase(String productId, int paymentType, long purchaseTime, String purchaseToken) {
        this.productId = productId;
        this.paymentType = paymentType;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
    }

    public String getProductId() {
        return productId;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    /** The store's token of this purchase. */
    public String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    public String toString() {
        return "MTGPurchase{" + productId + ", type " + paymentType + ", at " + purchaseTime + "}";
    }
}
