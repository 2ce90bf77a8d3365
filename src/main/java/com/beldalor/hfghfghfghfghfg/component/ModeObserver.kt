/*
 * Turns each mode value from AutoManualViewModel into the AutoManualComponent's switch position, 1
 * for manual and 0 for auto, and announces later changes with a toast.
 */
package com.beldalor.hfghfghfghfghfg.component

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import core.common.app.toast.ToastUtils
import com.elrovio.util.ResUtil
import com.renvozo.library.util.display.DensityUtils
import com.beldalor.hfghfghfghfghfg.ThemeColorHelper
import com.drarerix.photomaker.camera.makeuplus.filter.R

internal class ModeObserver(
    private val model: AutoManualComponent.AutoManualViewModel,
    private val component: AutoManualComponent,
    private val owner: LifecycleOwner
) : Observer<Boolean> {

    override fun onChanged(isManualMode: Boolean) {
        // 第一次更新时直接选中，不播放切换动画
        if (model.lastAutoMode == true) {
            component.viewBinding.modeSwitch.setSelected(if (model.isManualMode) 1 else 0)
        } else {
            component.viewBinding.modeSwitch.selectPosition(if (model.isManualMode) 1 else 0, true)
        }

        // lastAutoMode is false only from the second update on, so the first value shows no toast.
        // The toast is placed at the theme's bottom offset plus 64dp.
        if (model.lastAutoMode == false) {
            ToastUtils.showAt(
                if (isManualMode) {
                    ResUtil.getString(R.string.beautify_hand_operator)
                } else {
                    ResUtil.getString(R.string.beautify_auto_operator)
                }, ThemeColorHelper.getBottomOffset() + DensityUtils.dpToPxInt(64f)
            )
        }
    }
}
