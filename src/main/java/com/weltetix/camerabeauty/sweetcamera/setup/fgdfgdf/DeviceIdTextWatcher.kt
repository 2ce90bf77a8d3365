/*
 * After every edit, saves the field's whole text as the FbTestDeviceId, so each keystroke
 * overwrites the stored value; the other two callbacks do nothing.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf

import android.text.Editable
import android.text.TextWatcher
import core.data.prefs.DebugSettings

class DeviceIdTextWatcher :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        DebugSettings.setFbTestDeviceId(
            s.toString()
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
