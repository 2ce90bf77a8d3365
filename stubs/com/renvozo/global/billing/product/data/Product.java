// Stand-in for the maker's billing SDK: a product of the store with its price. The stand-in
// reaches no store; it lists the products asked for at one plain price (f_2.PRICE).
package com.renvozo.global.billing.product.data;

public class Product {
    private final String productId;
    private final String price;

    public Product(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    /** The price as the store formats it, e.g. "$4.99". */
    public String getPrice() {
        return price;
    }

    /** The same formatted price; some callers read it under this name. */
    public String a() {
        return price;
    }

    @Override
    public String toString() {
        return "Product{" + productId + ", " + price + "}";
    }
}
