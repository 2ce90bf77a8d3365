/*
 * Applies a chosen effect result through the fragment's studio view model and confirms the
 * fragment's stored confirmResult only when the completion flag is true.
 */
package com.beldalor.effect.sub

import com.beldalor.hfghfghfghfghfg.effect.EffectResult

internal class OnClickConfirmEffectCallback(private val fragment: StudioBeautyFilterFragment) : (EffectResult) -> Unit {
    override fun invoke(er: EffectResult) {
        fragment.studioProViewModel.applyEffect(fragment.ownerActivity, er) { isSubscribe ->
            if (isSubscribe) {
                fragment.confirm(fragment.confirmResult)
            }
        }
    }
}
