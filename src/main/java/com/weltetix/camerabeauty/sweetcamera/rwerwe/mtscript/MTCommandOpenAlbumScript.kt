package com.weltetix.camerabeauty.sweetcamera.rwerwe.mtscript

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.beldalor.fgdfg.AlbumActivity
import com.jalvilin.browshow.core.CommonWebView
import com.jalvilin.browshow.mtscript.MTCommandScript
import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity

/**
 * The page's "openAlbum" command: the app's album picks a picture for the page in its web flow
 * (FROM_CODE_6; the command's parameters go along as the web entity, "cropValue" as "W:H" for a
 * cropped picture and "needFaceDetect" for a face check); the screen hands the picture back
 * through [onResult].
 */
class MTCommandOpenAlbumScript(activity: Activity, webView: CommonWebView, uri: Uri) :
    MTCommandScript(activity, webView, uri) {

    override fun execute(): Boolean {
        val webEntity = WebEntity.generateWebEntity(uri)
        webEntity.cropValue = uri.getQueryParameter("cropValue") ?: ""
        webEntity.isNeedFaceDetect = uri.getBooleanQueryParameter("needFaceDetect", false)
        val intent = Intent(activity, AlbumActivity::class.java)
        intent.putExtra(AlbumActivity.EXTRA_FROM, AlbumActivity.FROM_CODE_6)
        intent.putExtra("KEY_WEB_ENTITY", webEntity)
        activity.startActivityForResult(intent, OpppActivity.REQUEST_CODE_ALBUM)
        return true
    }

    override fun isHandled(): Boolean = true

    companion object {
        const val COMMAND = "openAlbum"
        const val EVENT = "_mtjs_open_album_"

        /** Sends the picked picture at path to the page. */
        fun onResult(webView: CommonWebView?, path: String?) {
            MTScriptImage.dispatch(webView, EVENT, path)
        }
    }
}
