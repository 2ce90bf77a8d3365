/*
 * Stores the FormalHomeDuration flag on each toggle, using the context of the switch given at
 * construction rather than the callback's view.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf

import core.data.prefs.DebugSettings
import com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView

class FormalHomeDurationListener(
    private val switchView: SwitchView
) : SwitchView.OnStateChangedListener {
    override fun onStateChanged(view: SwitchView, isOpened: Boolean) {
        DebugSettings.setFormalHomeDurationEnabled(
            switchView.context,
            isOpened
        )
    }

}
