/*
 * Toasts the file-generation state on each change: true shows the start message and false shows
 * the finished message.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf

import androidx.lifecycle.Observer
import core.common.app.toast.ToastUtils

object FileGenerateObserver : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        if (t) {
            ToastUtils.show("开始生成文件...")
        } else {
            ToastUtils.show("文件生成结束.")
        }
    }


}
