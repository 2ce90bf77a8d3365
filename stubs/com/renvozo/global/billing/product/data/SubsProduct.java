// Stand-in for the maker's billing SDK: a subscription product, with its free trial period.
package com.renvozo.global.billing.product.data;

public class SubsProduct extends Product {
    private final String freeTrialPeriod;

    public SubsProduct(String productId, String price, String freeTrialPeriod) {
        super(productId, price);
        this.freeTrialPeriod = freeTrialPeriod;
    }

    /** The free trial period as an ISO 8601 period (e.g. "P3D"), or null without a trial. */
    public String f() {
        return freeTrialPeriod;
    }
}
