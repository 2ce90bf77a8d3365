/*
 * Debug screen with one switch that reads and writes the CCPA flag in DebugSettings, saving each
 * change as soon as the switch moves.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.iii

import android.os.Bundle
import android.view.View
import core.data.prefs.DebugSettings
import com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R

class OPOPKctivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ccpa)
        val switchView = findViewById<SwitchView>(R.id.switch_choose_country)
        // The switch is set from the stored flag before the listener is attached, so the screen
        // shows the current value on open.
        switchView.setOpened(DebugSettings.isCcpaOpen())
        // This looks up the same switch view again, and every state change is written straight to
        // DebugSettings with no confirm step.
        findViewById<SwitchView>(R.id.switch_choose_country).setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            override fun onStateChanged(view: SwitchView, isOpen: Boolean) {
                onCCPAChange(isOpen)
            }
        })
        // The back button only closes the screen; the value has already been saved on each toggle.
        findViewById<View>(R.id.ibtn_left).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                finish()
            }
        })
    }

    private fun onCCPAChange(isOpen: Boolean) {
        DebugSettings.setCcpaOpen(isOpen)
    }

}
