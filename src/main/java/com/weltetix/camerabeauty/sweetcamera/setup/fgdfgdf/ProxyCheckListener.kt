/*
 * Copies a compound button's checked state into the ad helper's proxy flag; the button argument,
 * which may be null, is never used.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf

import android.widget.CompoundButton
import core.data.prefs.AdSwitchHelper

object ProxyCheckListener :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        AdSwitchHelper.setProxyEnabled(isChecked)
    }

}
