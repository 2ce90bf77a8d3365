/*
 * A stateless singleton that writes each switch toggle into the FbTestDeviceId enabled flag and
 * ignores the view argument.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf

import core.data.prefs.DebugSettings
import com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView

object DeviceIdSwitchListener : SwitchView.OnStateChangedListener {
    override fun onStateChanged(view: SwitchView, isOpened: Boolean) {
        DebugSettings.setFbTestDeviceIdEnabled(isOpened)
    }

}
