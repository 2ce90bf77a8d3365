package com.beldalor.hfghfghfghfghfg

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.beldalor.hfghfghfghfghfg.effect.EffectResult
import com.beldalor.hfghfghfghfghfg.effect.FilterResult
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.elrovio.camera.j1.vip

/**
 * The studio's paid items: an effect that uses one this user has not paid for is not applied to
 * the picture.
 */
class StudioProViewModel : ViewModel() {

    /** True when the result uses a paid item the user has not paid for. */
    fun isLocked(result: EffectResult): Boolean {
        val filter = (result as? FilterResult)?.filter ?: return false
        return vip(filter)
    }

    /** Answers true when the result may be applied; a locked one is refused with a notice. */
    fun applyEffect(activity: Activity, result: EffectResult, callback: (Boolean) -> Unit) {
        if (isLocked(result)) {
            Toast.makeText(activity, R.string.filter_paid_locked, Toast.LENGTH_SHORT).show()
            callback(false)
            return
        }
        callback(true)
    }
}
