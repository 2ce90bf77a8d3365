/*
 * Puts calls made through f_2.a() behind IGmsProCore and keeps a productId-keyed cache of Product
 * objects. Both query methods fill that cache. purchase(activity, productId, ...) and subscribe
 * look their product up there, so an id that was never queried yields a null product. Callbacks
 * coming back are turned into GmsResultListener or ConsumeResponseListener calls, or are only
 * logged. Each new instance first passes the app context and a new GmsNetConfig to
 * com.renvozo.global.billing.b.a.
 */
package com.beldalor.gdfgdfgdfgdf.pro.gms

import android.app.Activity
import com.elrovio.util.printLog
import com.renvozo.global.billing.f_2
import com.renvozo.global.billing.h.e.a
import com.renvozo.global.billing.product.data.Product
import com.renvozo.global.billing.purchase.data.MTGPurchase
import com.renvozo.global.billing.purchase.listener.ConsumeResponseListener
import com.renvozo.global.billing.purchase.listener.InitiatePurchaseListener
import com.renvozo.global.billing.purchase.listener.OnRestorePurchaseListener
import com.beldalor.gdfgdfgdfgdf.pro.GmsResultListener
import com.beldalor.gdfgdfgdfgdf.pro.IGmsProCore
import com.beldalor.gdfgdfgdfgdf.pro.PurchaseResult
import com.beldalor.gdfgdfgdfgdf.pro.ResultListener
import app.core.base.AppContext

/**
 * 订阅功能
 * 订阅产品
 */
internal class GmsProCore : IGmsProCore {

    companion object {
        const val TAG = "GmsProCore"
    }

    /**
     * Shared by every query and purchase method; entries are added or overwritten by productId and
     * never removed.
     */
    private val products = HashMap<String, Product>(8)
    /**
     * Runs once per instance, before any of its methods can be called.
     */
    init {
        com.renvozo.global.billing.b.a(AppContext.getContext(), GmsNetConfig())
    }


    /**
     * On success the callback hands over the whole cache, not just this response: after querying A
     * and then B, the second call delivers both A and B. A null product list calls neither
     * onSuccess nor onError.
     */
    override fun querySubscribeProducts(productIds: List<String>?, queryProductsListener: GmsResultListener<Map<String, Product>>) {
        f_2.a().a("subs", productIds, object : a {
            override fun b(products: List<Product>?) {
                products?.let {
                    for (product in products) {
                        this@GmsProCore.products[product.productId] = product
                        "query product info $product".printLog(TAG)
                    }
                    queryProductsListener.onSuccess(this@GmsProCore.products)
                }
            }

            override fun a(code: Int) {
                queryProductsListener.onError(code, null)
            }
        })
    }

    override fun purchase(activity: Activity, productId: String, purchaseListener: InitiatePurchaseListener) {
        // Null when productId was not cached by an earlier query; the null is passed on unchanged.
        val product = products[productId]
        f_2.a().a(activity, product, purchaseListener)
    }

    override fun purchase(activity: Activity, product: Product?, callback: ResultListener<PurchaseResult>?) {
        f_2.a().a(activity, product, object : InitiatePurchaseListener {
            override fun a(pending: Boolean) {
                "onVerifying : $pending".printLog(TAG)
            }

            override fun b(purchase: MTGPurchase?) {
                "onPurchaseSuccess : $purchase".printLog(TAG)
            }

            override fun a(resultCode: Int) {
                "onPurchaseError $resultCode".printLog(TAG)
            }

            override fun a(ownedPurchase: MTGPurchase?) {
                "onOwnedGoods : $ownedPurchase".printLog(TAG)
            }
        })
    }

    /**
     * 消费产品
     */
    override fun consume(listener: ConsumeResponseListener) {
        // First lists the purchases, then issues one consume call per purchase.
        f_2.a().a(object : OnRestorePurchaseListener {
            override fun onSuccess(purchases: List<MTGPurchase>?) {
                // Having nothing to consume still counts as done, so the caller gets code 0.
                if (purchases.isNullOrEmpty()) {
                    listener.a(0)
                    return
                }
                val size = purchases.size
                // size and count are captured by every consume callback, so only the last one
                // reports: with 3 purchases count goes 1, 2, 3, and only the third calls
                // listener.a(0).
                var count = 0
                for (purchase in purchases) {
                    f_2.a().a(purchase, object : ConsumeResponseListener {
                        override fun a(resultCode: Int) {
                            // 在此处不判断消耗成功与否
                            if (size == ++count) {
                                listener.a(0)
                            }
                        }
                    })
                }
            }

            override fun onError(resultCode: Int) {
                // A failure to list purchases is reported as code 6, and no consume call is made.
                listener.a(6)
            }

        })
    }

    override fun restore(listener: OnRestorePurchaseListener) {
        // Passes the listener straight through, with no caching or translation.
        f_2.a().a(listener)
    }

    /**
     * Caches results the same way as querySubscribeProducts, but the caller picks the product type
     * and onSuccess gets only this response's list. With a null listener the results only update
     * the cache.
     */
    override fun queryPurchaseProducts(productType: String, productIds: List<String>, queryProductsListener: GmsResultListener<List<Product>>?) {
        f_2.a().a(productType, productIds, object : a {
            override fun b(products: List<Product>?) {
                products?.let {
                    for (product in products) {
                        this@GmsProCore.products[product.productId] = product
                        "query product info $product".printLog(TAG)
                    }
                    queryProductsListener?.onSuccess(products)
                }
            }

            override fun a(code: Int) {
                queryProductsListener?.onError(code, null)
            }
        })
    }


    override fun subscribe(activity: Activity, productId: String, listener: GmsResultListener<MTGPurchase>) {
        // Null when productId was never queried.
        val product = products[productId]
        f_2.a().a(activity, product, object : InitiatePurchaseListener {
            override fun a(pending: Boolean) {
                "onVerifying : $pending".printLog(TAG)
            }

            override fun b(purchase: MTGPurchase) {
                "onPurchaseSuccess : $purchase".printLog(TAG)
                // Only success and error reach the listener; pending and already-owned events are
                // only logged.
                listener.onSuccess(purchase)
            }

            override fun a(resultCode: Int) {
                listener.onError(resultCode, "onPurchaseError")
                "onPurchaseError $resultCode".printLog(TAG)
            }

            override fun a(ownedPurchase: MTGPurchase?) {
                "onOwnedGoods : $ownedPurchase".printLog(TAG)
            }
        })
    }

    override fun onDestroy() {

    }

}
