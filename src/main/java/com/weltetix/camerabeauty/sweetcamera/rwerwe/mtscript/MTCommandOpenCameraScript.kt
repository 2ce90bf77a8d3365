package com.weltetix.camerabeauty.sweetcamera.rwerwe.mtscript

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.beldalor.camera.jjjjdfgdf.CameraXPhotoSweetActivity
import com.jalvilin.browshow.core.CommonWebView
import com.jalvilin.browshow.mtscript.MTCommandScript
import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity

/**
 * The page's "openCamera" command: the app's camera takes a picture for the page (its request,
 * the command's parameters, goes along as the web entity); the screen hands the saved picture
 * back through [onResult].
 */
class MTCommandOpenCameraScript(activity: Activity, webView: CommonWebView, uri: Uri) :
    MTCommandScript(activity, webView, uri) {

    override fun execute(): Boolean {
        val intent = Intent(activity, CameraXPhotoSweetActivity::class.java)
        intent.putExtra("IN_APP_CAPTURE", true)
        intent.putExtra("KEY_WEB_ENTITY", WebEntity.generateWebEntity(uri))
        activity.startActivityForResult(intent, OpppActivity.REQUEST_CODE_CAMERA)
        return true
    }

    override fun isHandled(): Boolean = true

    companion object {
        const val COMMAND = "openCamera"
        const val EVENT = "_mtjs_open_camera_"

        /** Sends the taken picture at path to the page. */
        fun onResult(webView: CommonWebView?, path: String?) {
            MTScriptImage.dispatch(webView, EVENT, path)
        }
    }
}
