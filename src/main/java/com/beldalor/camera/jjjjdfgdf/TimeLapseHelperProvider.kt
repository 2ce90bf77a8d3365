/*
 * Each invoke returns a new BCameraTimeLapseHelper built with no arguments.
 */
package com.beldalor.camera.jjjjdfgdf

private class TimeLapseHelperProvider:
    () -> BCameraTimeLapseHelper {
    override fun invoke(): BCameraTimeLapseHelper {
        return BCameraTimeLapseHelper()
    }

}
