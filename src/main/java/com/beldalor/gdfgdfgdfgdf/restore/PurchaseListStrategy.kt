package com.beldalor.gdfgdfgdfgdf.restore

import com.renvozo.global.billing.purchase.data.MTGPurchase

/**
 * Strategy that wraps a List of [MTGPurchase] and matches by iterating the list.
 */
internal class PurchaseListStrategy(purchases: List<MTGPurchase>) : RestoreStrategy<List<MTGPurchase>>(purchases) {

    /**
     * Scans in list order and stops at the first exact productId match; an empty list gives false.
     */
    override fun matchesProduct(productId: String): Boolean {
        for (purchase in items) {
            if (purchase.productId == productId) return true
        }
        return false
    }
}
