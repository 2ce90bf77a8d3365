/*
 * Declares the store operations GmsManager drives through GmsProCore: product queries, two kinds
 * of purchase, consuming, restoring and teardown. Results come back through listener callbacks
 * rather than return values.
 */
package com.beldalor.gdfgdfgdfgdf.pro

import android.app.Activity
import com.renvozo.global.billing.product.data.Product
import com.renvozo.global.billing.purchase.data.MTGPurchase
import com.renvozo.global.billing.purchase.listener.ConsumeResponseListener
import com.renvozo.global.billing.purchase.listener.InitiatePurchaseListener
import com.renvozo.global.billing.purchase.listener.OnRestorePurchaseListener

/** The store calls of the subscription and purchase logic. */
interface IGmsProCore {

    /**
     * productIds is nullable here, unlike in queryPurchaseProducts.
     */
    fun querySubscribeProducts(productIds: List<String>?, queryProductsListener: GmsResultListener<Map<String, Product>>)

    fun queryPurchaseProducts(productType: String, productIds: List<String>, queryProductsListener: GmsResultListener<List<Product>>?)

    fun purchase(activity: Activity, productId: String, purchaseListener: InitiatePurchaseListener)

    /**
     * This overload takes an already queried Product and reports a PurchaseResult; GmsManager uses
     * the productId overload instead.
     */
    fun purchase(activity: Activity, product: Product?, callback: ResultListener<PurchaseResult>?)

    fun subscribe(activity: Activity, productId: String, listener: GmsResultListener<MTGPurchase>)

    fun consume(listener: ConsumeResponseListener)

    fun restore(listener: OnRestorePurchaseListener)

    fun onDestroy()
}
