/*
 * Each invoke builds a new MultiVideoRecordHelper, passing null as its single constructor
 * argument.
 */
package com.beldalor.camera.jjjjdfgdf

import com.elrovio.camera.MultiVideoRecordHelper

private class MultiVideoRecordHelperProvider : () -> MultiVideoRecordHelper {
    override fun invoke(): MultiVideoRecordHelper {
        return MultiVideoRecordHelper(null)
    }

}
