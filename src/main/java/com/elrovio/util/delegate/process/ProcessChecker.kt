package com.elrovio.util.delegate.process

import com.elrovio.camera.beauty.ArAnalyAgent
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository
import com.jalvilin.palte.bean.ArMaterialPaidInfo
import core.data.prefs.AdSwitchHelper

/**
 * Whether an AR video has to go through [VideoProcessTask] (the premium page) before it is saved:
 * it used a subscriber AR material that is neither bought nor unlocked by a rewarded video, or a
 * locked filter, and the user has no subscription.
 */
class ProcessChecker {

    companion object {

        fun needProcess(videoInfo: ArAnalyAgent.ArVideoInfo?): Boolean {
            if (videoInfo == null || AdSwitchHelper.isSubscribed()) {
                return false
            }
            val materialIds = ArrayList<Int>()
            videoInfo.arMaterialIds?.forEach { if (it != null) materialIds.add(it.toInt()) }
            if (materialIds.isEmpty() && videoInfo.arMaterialId != 0) {
                materialIds.add(videoInfo.arMaterialId)
            }
            if (!videoInfo.isVideoReward) {
                val repository = ArMaterialRepository.getInstance()
                val paid = repository.paidInfos
                    .filter { it.isPaid == ArMaterialPaidInfo.PAID }
                    .map { it.materialNumber }
                for (id in materialIds) {
                    val material = repository.getMaterial(id) ?: continue
                    if (material.isSubscriberAr && !paid.contains(id)) {
                        return true
                    }
                }
            }
            return videoInfo.useFilters?.any { it != null && it.lockState != 0 } ?: false
        }
    }
}
