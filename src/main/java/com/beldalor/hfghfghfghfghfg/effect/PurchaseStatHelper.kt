package com.beldalor.hfghfghfghfghfg.effect

import core.data.prefs.AdSwitchHelper

/** The purchase state of an effect as the statistics report it. */
object PurchaseStatHelper {
    /**
     * "free" for an effect that is not a paid item or that is not applied; for a paid item in use,
     * "paid" when the user is subscribed, else "unpaid".
     */
    @JvmStatic
    fun getPurchaseState(result: EffectResult, isPaidItem: Boolean): String {
        if (!isPaidItem || !result.hasEffect()) return "free"
        return if (AdSwitchHelper.isSubscribed()) "paid" else "unpaid"
    }
}
