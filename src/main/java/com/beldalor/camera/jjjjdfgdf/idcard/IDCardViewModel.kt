/*
 * Supplies the ID-card camera config by taking the parent config and setting a preview offset. The
 * offset is a resource-derived value when a boolean check passes, and 0 otherwise.
 */
package com.beldalor.camera.jjjjdfgdf.idcard

import android.app.Application
import com.elrovio.camera.CameraConfig
import com.beldalor.fghf.SimpleCameraViewModel
import com.fentelio.camera.R

class IDCardViewModel(application: Application) : SimpleCameraViewModel(application) {


    override fun getCustomerCameraConfig(): CameraConfig {
        return super.getCustomerCameraConfig().apply {
            setPreviewOffset(if (com.renvozo.library.k.f.g_2.u()) com.renvozo.library.k.d.b.d(R.id.collapseActionView).toInt() else 0)
        }
    }
}
