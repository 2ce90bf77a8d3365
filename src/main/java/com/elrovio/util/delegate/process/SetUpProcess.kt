/*
 * Opens the settings screen flagged as launched from the camera, logs a statistics event and calls
 * onSetUpFinished when that screen returns. onActivityResult reacts to any result code with its
 * own request code and returns false for every other request code.
 */
package com.elrovio.util.delegate.process

import android.content.Intent
import com.weltetix.camerabeauty.sweetcamera.setup.SetUpActivity
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.delegate.DelegateFragment
import com.elrovio.util.delegate.DelegateProcess

/**
 * @ClassName: SetUpProcess
 */
abstract class SetUpProcess() : DelegateProcess() {

    private val REQUEST_CODE = 1138

    override fun onExecute(delegateFragment: DelegateFragment) {
        var intent = Intent(delegateFragment.context, SetUpActivity::class.java)
        intent.putExtra("FROM_CAMERA", true)
        delegateFragment.startActivityForResult(intent, REQUEST_CODE)
        // The event is logged on every execute, right after the launch call.
        StatisticsAgent.onEvent("selfie_setting_set", null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returning false for other request codes lets other handlers see those results.
        return if(requestCode== REQUEST_CODE){
            onSetUpFinished()
            true
        }else{
            false
        }

    }

    abstract fun onSetUpFinished()
}
