// Stand-in for the maker's billing SDK: answer to a product query; b = the products, a = failed.
package com.renvozo.global.billing.h.e;

import com.renvozo.global.billing.product.data.Product;

import java.util.List;

public interface a {
    void b(List<Product> products);

    void a(int resultCode);
}
