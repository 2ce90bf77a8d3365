package com.beldalor.gdfgdfgdfgdf.pro

import com.renvozo.global.billing.purchase.listener.ConsumeResponseListener
import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.beldalor.gdfgdfgdfgdf.BillingManager
import com.beldalor.gdfgdfgdfgdf.pro.gms.GmsProCore
import com.beldalor.gdfgdfgdfgdf.pro.gms.PurchaseRestorer
import com.beldalor.gdfgdfgdfgdf.restore.PurchaseListStrategy
import com.renvozo.global.billing.product.data.Product
import com.renvozo.global.billing.purchase.data.MTGPurchase
import com.renvozo.global.billing.purchase.listener.InitiatePurchaseListener
import com.renvozo.global.billing.purchase.listener.OnRestorePurchaseListener
import app.core.base.AppContext

/**
 * The app's billing manager: runs the store calls of [GmsProCore] and reports them to the
 * [BillingManager.BillingListener]s with the codes of [BillingManager] (1 success, 0 failure,
 * 2 already owned or restored, 3 cancelled, 4 nothing to restore, 6 network or store error).
 * Owned purchases go to [getPurchaseData] and unlock their modules through [PurchaseRestorer].
 */
class GmsManager private constructor() : BillingManager() {

    companion object {
        // Store response codes of the billing library.
        private const val STORE_OK = 0
        private const val STORE_USER_CANCELED = 1
        private const val STORE_SERVICE_UNAVAILABLE = 2
        private const val STORE_BILLING_UNAVAILABLE = 3
        private const val STORE_ERROR = 6
        private const val STORE_ITEM_ALREADY_OWNED = 7
        private const val STORE_SERVICE_DISCONNECTED = -1
        private const val STORE_SERVICE_TIMEOUT = -3

        private val sharedInstance: GmsManager by lazy { GmsManager() }

        fun getInstance(): GmsManager = sharedInstance
    }

    private var core: IGmsProCore? = null

    /** The purchases the store last reported as owned; null until a restore answered. */
    private val purchaseData = MutableLiveData<List<MTGPurchase>>()

    @Synchronized
    private fun core(): IGmsProCore {
        return core ?: GmsProCore().also { core = it }
    }

    fun getPurchaseData(): MutableLiveData<List<MTGPurchase>> = purchaseData

    /** Connects to the store and loads the owned purchases, without events or toasts. */
    fun init() {
        core()
        loadConfig()
    }

    /**
     * Reloads the owned purchases into [getPurchaseData] and the unlock state; the listeners get
     * no callback.
     */
    fun loadConfig() {
        core().restore(object : OnRestorePurchaseListener {
            override fun onSuccess(purchases: List<MTGPurchase>?) {
                applyPurchases(AppContext.getContext(), purchases ?: emptyList())
            }

            override fun onError(resultCode: Int) {
            }
        })
    }

    /**
     * Restores the owned purchases; listeners get the result (1 restored, 4 nothing to restore,
     * 6 network error, 0 failure) through onRestoreFinished and onStateChanged.
     */
    fun restore(context: Context) {
        val appContext = context.applicationContext ?: context
        core().restore(object : OnRestorePurchaseListener {
            override fun onSuccess(purchases: List<MTGPurchase>?) {
                val list = purchases ?: emptyList()
                val unlocked = applyPurchases(appContext, list)
                notifyRestore(if (list.isEmpty() || !unlocked && !hasSubscription(list)) 4 else 1)
            }

            override fun onError(resultCode: Int) {
                notifyRestore(if (isNetworkError(resultCode)) 6 else 0)
            }
        })
    }

    /** Consumes the owned one-time purchases (test functions); the listener gets 0 when done, 6 on error. */
    fun consume(listener: ConsumeResponseListener) {
        core().consume(listener)
    }

    /** Queries subscription products; listeners get onProductsQueried (1 with the map, or 0). */
    fun querySubsProducts(productIds: List<String>) {
        core().querySubscribeProducts(productIds, object : GmsResultListener<Map<String, Product>> {
            override fun onSuccess(result: Map<String, Product>) {
                notifyProducts(1, HashMap(result))
            }

            override fun onError(errorCode: Int, exception: String?) {
                onQueryError(errorCode)
            }
        })
    }

    /** Queries one-time products; listeners get onProductsQueried (1 with the map, or 0). */
    fun queryInAppProducts(productIds: List<String>) {
        core().queryPurchaseProducts("inapp", productIds, object : GmsResultListener<List<Product>> {
            override fun onSuccess(result: List<Product>) {
                val map = HashMap<String, Product>(result.size)
                for (product in result) {
                    map[product.productId] = product
                }
                notifyProducts(1, map)
            }

            override fun onError(errorCode: Int, exception: String?) {
                onQueryError(errorCode)
            }
        })
    }

    fun queryProduct(productId: String) {
        queryInAppProducts(listOf(productId))
    }

    /** Buys a subscription; the product must have been queried first. */
    fun purchase(activity: Activity, productId: String, requestCode: Int) {
        core().subscribe(activity, productId, object : GmsResultListener<MTGPurchase> {
            override fun onSuccess(result: MTGPurchase) {
                onPurchased(result)
            }

            override fun onError(errorCode: Int, exception: String?) {
                onPurchaseFailed(errorCode)
            }
        })
    }

    /**
     * Buys a one-time product; the product must have been queried first. The source and
     * position name where the purchase started.
     */
    fun subscribe(activity: Activity, productId: String, source: String?, position: String?, requestCode: Int) {
        core().purchase(activity, productId, object : InitiatePurchaseListener {
            override fun a(pending: Boolean) {
            }

            override fun b(purchase: MTGPurchase) {
                onPurchased(purchase)
            }

            override fun a(resultCode: Int) {
                onPurchaseFailed(resultCode)
            }

            override fun a(ownedPurchase: MTGPurchase?) {
                if (ownedPurchase != null) {
                    unlock(ownedPurchase)
                }
                notifyPurchase(2, STORE_ITEM_ALREADY_OWNED)
            }
        })
    }

    /**
     * Tells the listeners, when the subscribe page closes, whether a subscription is now valid
     * (state 1) or the user left without one (3, as cancelled).
     */
    fun updateSubscriptionState(valid: Boolean) {
        val state = if (valid) 1 else 3
        for (listener in listeners) listener.onStateChanged(state)
    }

    /**
     * Called when a screen that used billing goes away; the core (and its product cache) stays,
     * as other screens share it.
     */
    @Synchronized
    fun destroy() {
        core?.onDestroy()
    }

    private fun onPurchased(purchase: MTGPurchase) {
        unlock(purchase)
        notifyPurchase(1, STORE_OK)
    }

    private fun onPurchaseFailed(storeCode: Int) {
        when {
            storeCode == STORE_USER_CANCELED -> notifyPurchase(3, storeCode)
            storeCode == STORE_ITEM_ALREADY_OWNED -> notifyPurchase(2, storeCode)
            storeCode == STORE_BILLING_UNAVAILABLE -> {
                for (listener in listeners) listener.onSetupFailed()
                notifyPurchase(0, storeCode)
            }
            isNetworkError(storeCode) -> notifyPurchase(6, storeCode)
            else -> notifyPurchase(0, storeCode)
        }
    }

    private fun onQueryError(storeCode: Int) {
        if (storeCode == STORE_BILLING_UNAVAILABLE) {
            for (listener in listeners) listener.onSetupFailed()
        }
        notifyProducts(0, HashMap())
    }

    /** Adds a new purchase to the owned ones and unlocks what it pays for. */
    private fun unlock(purchase: MTGPurchase) {
        val owned = ArrayList<MTGPurchase>(purchaseData.value ?: emptyList())
        if (owned.none { it.productId == purchase.productId }) {
            owned.add(purchase)
        }
        applyPurchases(AppContext.getContext(), owned)
    }

    /** Stores the owned purchases and unlocks their modules; true if one unlocked anything. */
    private fun applyPurchases(context: Context, purchases: List<MTGPurchase>): Boolean {
        purchaseData.postValue(purchases)
        PurchaseRestorer.syncSubscriptionExpiry(context, purchases)
        return PurchaseRestorer.restorePurchases(context, PurchaseListStrategy(purchases))
    }

    private fun hasSubscription(purchases: List<MTGPurchase>): Boolean =
        purchases.any { it.paymentType == MTGPurchase.PAYMENT_TYPE_SUBS }

    private fun isNetworkError(storeCode: Int): Boolean =
        storeCode == STORE_SERVICE_UNAVAILABLE || storeCode == STORE_ERROR
                || storeCode == STORE_SERVICE_DISCONNECTED || storeCode == STORE_SERVICE_TIMEOUT

    private fun notifyRestore(resultCode: Int) {
        for (listener in listeners) {
            listener.onRestoreFinished(resultCode)
            listener.onStateChanged(resultCode)
        }
    }

    private fun notifyProducts(resultCode: Int, products: Map<String, Product>) {
        for (listener in listeners) listener.onProductsQueried(resultCode, products)
    }

    private fun notifyPurchase(resultCode: Int, storeCode: Int) {
        for (listener in listeners) {
            listener.onPurchaseFinished(resultCode, storeCode)
            listener.onPurchaseResult(resultCode, storeCode)
        }
    }
}
