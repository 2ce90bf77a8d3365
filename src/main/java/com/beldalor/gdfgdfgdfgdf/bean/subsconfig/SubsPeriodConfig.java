package com.beldalor.gdfgdfgdfgdf.bean.subsconfig;

/** One plan of the online offer: its product and the discount (0.75 = 75 % of the full price; -1 none). */
public class SubsPeriodConfig {
    private String productId;
    private float discount = -1;

    public String getProductId() {
        return productId;
    }

    public float getDiscount() {
        return discount;
    }
}
