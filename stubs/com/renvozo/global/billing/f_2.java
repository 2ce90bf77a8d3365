// Stand-in for the maker's billing SDK (the store behind it is not here). It answers unpaid:
// product queries list each product asked for at one plain price (PRICE), purchase flows end with
// nothing bought (ITEM_UNAVAILABLE: the store sells nothing; billing itself stays available), both on
// the main thread, and the owned purchases are none. Only a test's own call (setPurchasesForTest) puts
// purchases there.
package com.renvozo.global.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.product.data.SubsProduct;
import com.renvozo.global.billing.purchase.data.MTGPurchase;
import com.renvozo.global.billing.purchase.listener.ConsumeResponseListener;
import com.renvozo.global.billing.purchase.listener.InitiatePurchaseListener;
import com.renvozo.global.billing.purchase.listener.OnRestorePurchaseListener;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    /** The product asked for can't be bought. */
    public static final int ITEM_UNAVAILABLE = 4;
    /** Consume of a purchase the user does not own. */
    public static final int ITEM_NOT_OWNED = 8;
    public static final int OK = 0;
    /** The price every product is listed at. */
    public static final String PRICE = "$4.99";

    private static final String TAG = "GlobalBilling";
    private static final f_2 INSTANCE = new f_2();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<MTGPurchase> owned = new ArrayList<>();

    public static f_2 a() {
        return INSTANCE;
    }

    /** For tests only: the purchases the user owns from now on (none by default). */
    @VisibleForTesting
    public static void setPurchasesForTest(List<MTGPurchase> purchases) {
        synchronized (INSTANCE.owned) {
            INSTANCE.owned.clear();
            if (purchases != null) {
                INSTANCE.owned.addAll(purchases);
            }
        }
    }

    /** Queries products of a type ("subs" or "inapp"): each one asked for, at PRICE (subscriptions without a trial). */
    public void a(String productType, List<String> productIds, com.renvozo.global.billing.h.e.a listener) {
        final List<Product> products = new ArrayList<>();
        if (productIds != null) {
            for (String productId : productIds) {
                products.add("subs".equals(productType) ? new SubsProduct(productId, PRICE, null) : new Product(productId, PRICE));
            }
        }
        Log.d(TAG, "query " + productType + ": " + products);
        if (listener != null) {
            main.post(() -> listener.b(products));
        }
    }

    /** Starts a purchase flow; the store sells nothing, so it ends with nothing bought. */
    public void a(Activity activity, Product product, InitiatePurchaseListener listener) {
        Log.d(TAG, "purchase " + product + ": not bought");
        if (listener != null) {
            main.post(() -> listener.a(ITEM_UNAVAILABLE));
        }
    }

    /** The purchases the user owns. */
    public void a(OnRestorePurchaseListener listener) {
        final List<MTGPurchase> purchases;
        synchronized (owned) {
            purchases = new ArrayList<>(owned);
        }
        if (listener != null) {
            main.post(() -> listener.onSuccess(purchases));
        }
    }

    /** Consumes an owned purchase: it is owned no longer. */
    public void a(MTGPurchase purchase, ConsumeResponseListener listener) {
        final boolean removed;
        synchronized (owned) {
            removed = owned.remove(purchase);
        }
        if (listener != null) {
            main.post(() -> listener.a(removed ? OK : ITEM_NOT_OWNED));
        }
    }
}
