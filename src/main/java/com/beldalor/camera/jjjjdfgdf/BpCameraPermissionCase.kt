/*
 * Tracks one camera permission request at a time: checkPermission starts it and sets requesting,
 * and handlePermissionResult, fed the activity's permission callback, clears the flag and posts
 * the kind of refusal.
 */
package com.beldalor.camera.jjjjdfgdf

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

/**
 * The camera screen's camera permission: asked for on start while missing, once at a time. A
 * refusal is reported on requestErrorEvent (ERROR_DENIED, or ERROR_DENIED_FOREVER when the
 * system will not ask again).
 */
class BpCameraPermissionCase(private val activity: Activity) {

    companion object {
        const val REQUEST_CODE = 0x1001
        const val ERROR_DENIED = 1
        const val ERROR_DENIED_FOREVER = 2
    }

    val requestErrorEvent = MutableLiveData<Int?>()

    private var requesting = false

    /**
     * Does nothing while a request is outstanding or when the permission is already granted.
     */
    fun checkPermission() {
        if (requesting) {
            return
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requesting = true
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE)
        }
    }

    fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) {
            return
        }
        // Cleared before the results are checked, so an empty or cancelled result still lets a new
        // request start.
        requesting = false
        val index = permissions.indexOf(Manifest.permission.CAMERA)
        // A missing CAMERA entry, a grant array too short for its index, or a grant all end
        // without an event; an interrupted request with empty arrays gives index -1 and returns
        // here.
        if (index < 0 || index >= grantResults.size || grantResults[index] == PackageManager.PERMISSION_GRANTED) {
            return
        }
        // The rationale check is false after a refusal with "don't ask again", so that case
        // becomes ERROR_DENIED_FOREVER.
        requestErrorEvent.value = if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            ERROR_DENIED
        } else {
            ERROR_DENIED_FOREVER
        }
    }
}
