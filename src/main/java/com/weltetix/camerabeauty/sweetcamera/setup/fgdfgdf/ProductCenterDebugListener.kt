/*
 * On each toggle, saves the product-center debug flag and then sets the update version of the
 * makeup, look, sticker, doodle and filter configs to an empty string.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf

import core.data.prefs.DebugSettings
import com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView
import com.elrovio.beautyfilter.NewFilterConfig
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look.LookConfig
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupConfig
import com.beldalor.hfghfghfghfghfg.doodle.DoodleConfig
import com.beldalor.hfghfghfghfghfg.sticker.StickerConfig

object ProductCenterDebugListener :
    SwitchView.OnStateChangedListener {
    override fun onStateChanged(
        view: SwitchView,
        isOpened: Boolean
    ) {
        DebugSettings.setProductCenterDebugEnabled(isOpened)

        // The reset runs whether the switch turns on or off, so toggling in either direction
        // clears all five stored versions.
        MakeupConfig.setUpdateVersion("")
        LookConfig.getInstance().setUpdateVersion("")
        StickerConfig.setUpdateVersion("")
        DoodleConfig.setUpdateVersion("")
        NewFilterConfig.setUpdateVersion("")

    }
}
