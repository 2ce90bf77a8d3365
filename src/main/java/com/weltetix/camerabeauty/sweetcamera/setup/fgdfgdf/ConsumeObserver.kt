/*
 * Shows one toast per consume result: zero or above reports success with the count, and a negative
 * value reports that nothing was consumed.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf

import androidx.lifecycle.Observer
import core.common.app.toast.ToastUtils

object ConsumeObserver : Observer<Int> {
    override fun onChanged(count: Int) {
        if (count >= 0) {
            ToastUtils.show("Consume Success.\nCount = $count")
        } else {
            ToastUtils.show("Nothing to consumeAsync.")
        }
    }
}
