package com.elrovio.util.delegate.process

import android.app.Activity
import android.content.Intent
import com.elrovio.camera.beauty.ArAnalyAgent
import com.elrovio.util.ActivityHelper
import com.elrovio.util.delegate.DelegateFragment
import com.elrovio.util.delegate.DelegateProcess
import com.fentelio.camera.premium.PremiumActivity
import core.data.prefs.AdSwitchHelper

/**
 * Opens the premium page for an AR video that [ProcessChecker] says needs it. [onProcessEnd] runs
 * only when the user is subscribed on return; otherwise the process just ends.
 */
abstract class VideoProcessTask(val arVideoInfo: ArAnalyAgent.ArVideoInfo?) : DelegateProcess() {

    companion object {
        private const val REQUEST_CODE = 0x26
    }

    override fun onExecute(delegateFragment: DelegateFragment) {
        val paidIntent = Intent(delegateFragment.context, PremiumActivity::class.java)
        val materialId = arVideoInfo?.arMaterialId ?: 0
        paidIntent.putExtra("SubSource", "自拍保存_" +
                (if (materialId == 0) "video" else "AR$materialId"))
        delegateFragment.startActivityForResult(paidIntent, REQUEST_CODE)
        ActivityHelper.applyEnterAnimation(delegateFragment.context as Activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == REQUEST_CODE && AdSwitchHelper.isSubscribed()) {
            onProcessEnd()
        }
        return true
    }

    abstract fun onProcessEnd()
}
