/*
 * Stateless Runnable singleton; run shows the cur_filter_no_support_makeup string resource as a
 * toast through ToastUtils, doing nothing else.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import core.common.app.toast.ToastUtils
import com.drarerix.photomaker.camera.makeuplus.filter.R

/** 提示当前滤镜不支持彩妆 */
internal object NoSupportMakeupToastRunnable : Runnable{
    override fun run() {
        ToastUtils.show(R.string.cur_filter_no_support_makeup)
    }
}
