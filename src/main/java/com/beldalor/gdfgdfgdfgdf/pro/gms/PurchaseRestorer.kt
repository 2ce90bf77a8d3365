/*
 * Unlocks paid content by asking a RestoreStrategy whether each known product id was bought. Each
 * match is marked paid in its own store: repository paid ids, AR materials, beauty filter groups,
 * and a fixed set of single-product unlocks. restorePurchases runs every check in turn with no
 * early exit, so one call can unlock many items. A stored restore-checked flag limits restore
 * statistics to the call that first finds the flag unset. syncSubscriptionExpiry separately picks
 * the newest subscription that is not excluded and stores its expiry time.
 */
package com.beldalor.gdfgdfgdfgdf.pro.gms

import android.content.Context
import com.jalvilin.palte.bean.ArMaterialPaidInfo
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.camera.montage.MontageRepository
import com.elrovio.camera.product.ProductFilter
import com.elrovio.statistics.StatisticsAgent
import com.renvozo.global.billing.purchase.data.MTGPurchase
import com.renvozo.global.billing.purchase.data.SubsPurchase
import com.renvozo.library.application.BaseApplication
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository
import com.beldalor.gdfgdfgdfgdf.restore.RestoreStrategy
import com.beldalor.sfdfsdfsd.data.MosaicRepository
import app.base.config.AdConfigHelper
import core.data.prefs.AdSwitchHelper
import common.config.prefs.ApplicationConfig
import common.config.prefs.SkuUnlockHelper

/**
 * Responsible for routing restored [MTGPurchase] list to the per-module
 * unlock / ad-switch helpers.
 */
internal object PurchaseRestorer {

    /**
     * Apply a purchase list to all unlock / ad-switch sub-systems.
     *
     * @param context        application context
     * @param restoreStrategy matching strategy
     * @return true if at least one purchase was matched
     */
    fun restorePurchases(
        context: Context,
        restoreStrategy: RestoreStrategy<*>
    ): Boolean {
        // Only ever set to true: if the strategy matches just sku_firm, every other branch leaves
        // it alone and that branch makes the call return true.
        var unlockSucceed = false
        // True only while the flag is unset. The flag is written at once, before any matching, so
        // later calls see false and skip StatisticsAgent.logRestore even if nothing matched this
        // time.
        val isRestoreCall = !ApplicationConfig.isRestoreChecked(context)
        if (isRestoreCall) {
            ApplicationConfig.setRestoreChecked(context, true)
        }

        // --- MosaicRepository ---
        val mosaicProductIds = MosaicRepository.getInstance().paidIds
        // A null id list skips this block. Matched ids are marked paid through AdConfigHelper
        // under their own id, and no restore statistics are logged.
        mosaicProductIds?.let {
            if (mosaicProductIds.size > 0) {
                for (productId in mosaicProductIds) {
                    if (restoreStrategy.matchesProduct(productId)) {
                        AdConfigHelper.setPaid(productId, true)
                        unlockSucceed = true
                    }
                }
            }
        }

        // --- MontageRepository ---
        val mosaicProductIdsI = MontageRepository.getInstance().paidIds
        // Handled the same way as the mosaic ids, using the montage repository's paid ids.
        mosaicProductIdsI?.let {
            if (mosaicProductIdsI.isNotEmpty()) {
                for (productId in mosaicProductIdsI) {
                    if (restoreStrategy.matchesProduct(productId)) {
                        AdConfigHelper.setPaid(productId, true)
                        unlockSucceed = true
                    }
                }
            }
        }

        // --- AR materials ---
        val arMaterials = ArMaterialRepository.getInstance().paidInfos
        // Matches are collected first and saved after the loop, so save is never called while
        // paidInfos is being iterated.
        if (arMaterials != null) {
            val savedPaidInfos = ArrayList<ArMaterialPaidInfo>()
            for (paidInfo in arMaterials) {
                // Null entries in the list are skipped.
                if (paidInfo == null) continue
                if (restoreStrategy.matchesProduct(paidInfo.goodsId)) {
                    // The value 2 is what a restored item is given here; filter groups below get
                    // the same value.
                    paidInfo.isPaid = 2
                    savedPaidInfos.add(paidInfo)
                    if (isRestoreCall) {
                        StatisticsAgent.logRestore(context, paidInfo.goodsId, "ar")
                    }
                    unlockSucceed = true
                }
            }
            for (paidInfo in savedPaidInfos) {
                ArMaterialRepository.getInstance().save(paidInfo)
            }
        }

        // --- Beauty filter groups ---
        val filterManager = NewBeautyFilterManager.getInstance()
        // Iterates a copy, so any change updateFilterGroup makes to the manager's collection
        // cannot disturb this loop.
        val filterGroups = ArrayList(filterManager.filterGroups)
        for (filterGroup in filterGroups) {
            val productId = filterGroup.productId
            // Groups with no productId are skipped.
            if (productId != null && restoreStrategy.matchesProduct(productId)) {
                filterGroup.paid = 2
                filterManager.updateFilterGroup(filterGroup)
                if (isRestoreCall) {
                    StatisticsAgent.logRestore(context, filterGroup.productId, "filter")
                }
                unlockSucceed = true
            }
        }

        // --- Sku firm ---
        if (restoreStrategy.matchesProduct("sku_firm")) {
            // Uses the application instance, not the context passed in.
            SkuUnlockHelper.setSkuFirmUnlocked(BaseApplication.getApplication(), true)
            if (isRestoreCall) {
                StatisticsAgent.logRestore(context, "sku_firm", "firm")
            }
            unlockSucceed = true
        }

        // --- Remodeling ---
        if (restoreStrategy.matchesProduct("com.drarerix.photomaker.camera.makeuplus.filter.unlock_remodeling")) {
            SkuUnlockHelper.setRemodelingUnlocked(context, true)
            unlockSucceed = true
        }

        // --- Lightspot / moviemodel ---
        if (restoreStrategy.matchesProduct("com.drarerix.photomaker.camera.makeuplus.filter.moviemodelpackage7")) {
            AdConfigHelper.setLightspotPaid(BaseApplication.getApplication(), true)
            if (isRestoreCall) {
                StatisticsAgent.logRestore(context, "com.drarerix.photomaker.camera.makeuplus.filter.moviemodelpackage7", "lightspot")
            }
            unlockSucceed = true
        }

        // --- AI Portrait ---
        if (restoreStrategy.matchesProduct("com.drarerix.photomaker.camera.makeuplus.filter.unlock_ai_portrait")) {
            AdConfigHelper.setPaid("com.drarerix.photomaker.camera.makeuplus.filter.unlock_ai_portrait", true)
            unlockSucceed = true
        }

        // --- Anime ---
        if (restoreStrategy.matchesProduct("com.drarerix.photomaker.camera.makeuplus.filter.unlock_animeme")) {
            AdConfigHelper.setPaid("com.drarerix.photomaker.camera.makeuplus.filter.unlock_animeme", true)
            unlockSucceed = true
        }

        // --- Disperse ---
        if (restoreStrategy.matchesProduct("com.drarerix.photomaker.camera.makeuplus.filter.unlock_disperse")) {
            AdConfigHelper.setPaid("com.drarerix.photomaker.camera.makeuplus.filter.unlock_disperse", true)
            unlockSucceed = true
        }

        // --- Enhance ---
        if (restoreStrategy.matchesProduct("com.drarerix.photomaker.camera.makeuplus.filter.unlock_enhance")) {
            AdConfigHelper.setPaid("com.drarerix.photomaker.camera.makeuplus.filter.unlock_enhance", true)
            unlockSucceed = true
        }

        // --- Remover ---
        if (restoreStrategy.matchesProduct("com.drarerix.photomaker.camera.makeuplus.filter.unlock_remover")) {
            AdConfigHelper.setPaid("com.drarerix.photomaker.camera.makeuplus.filter.unlock_remover", true)
            unlockSucceed = true
        }

        // --- Relight ---
        if (restoreStrategy.matchesProduct("com.drarerix.photomaker.camera.makeuplus.filter.relight")) {
            AdConfigHelper.setPaid("com.drarerix.photomaker.camera.makeuplus.filter.relight", true)
            unlockSucceed = true
        }

        // --- Sales bundle 1001 ---
        if (restoreStrategy.matchesProduct("com.drarerix.photomaker.camera.makeuplus.filter.salesbundle1001")) {
            // Besides setting the bundle flag, two filter groups are looked up by id and marked
            // paid. A group findGroup does not return is skipped, and the result is true either
            // way.
            ApplicationConfig.setSalesBundle1001(context, true)
            var filterGroup = filterManager.findGroup(6002)
            if (filterGroup != null) {
                filterGroup.paid = 2
                filterManager.updateFilterGroup(filterGroup)
            }
            filterGroup = filterManager.findGroup(6009)
            if (filterGroup != null) {
                filterGroup.paid = 2
                filterManager.updateFilterGroup(filterGroup)
            }
            unlockSucceed = true
        }

        return unlockSucceed
    }

    /**
     * Find the latest valid subscription from the purchase list and persist
     * its expiry time to [AdSwitchHelper].
     *
     * Excludes products rejected by [ProductFilter].
     *
     * @param context application context
     * @param purchases full purchase list (can contain any payment types)
     */
    fun syncSubscriptionExpiry(context: Context, purchases: List<MTGPurchase>?) {
        // A null list leaves the stored expiry as it was.
        if (purchases == null) return

        var validSubscription: MTGPurchase? = null
        for (purchase in purchases) {
            // Only paymentType 1 entries are considered; any id that ProductFilter excludes is
            // skipped as well.
            if (purchase.paymentType == 1) {
                if (ProductFilter.isExcluded(purchase.productId)) continue
                // Keeps the largest purchaseTime. With times 100, 300, 300, the first 300 wins
                // because the comparison is strict.
                if (validSubscription == null || purchase.purchaseTime > validSubscription.purchaseTime) {
                    validSubscription = purchase
                }
            }
        }

        // When no purchase qualifies, nothing is written and any previously stored expiry stays.
        if (validSubscription != null) {
            // The chosen purchase is treated as a SubsPurchase so its expireTimeMs can be read.
            val subsPurchase = validSubscription as SubsPurchase
            AdSwitchHelper.setSubscriptionExpiry(context, subsPurchase.expireTimeMs)
        }
    }
}
