/*
 * A picture goes back to the page in three steps. dispatch starts a new thread, toDataUrl reads
 * and encodes the picture there through open, and the finished script call is posted back to the
 * WebView.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe.mtscript

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.jalvilin.browshow.core.CommonWebView
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * Hands a picture the page asked for back to the page's script: read from a file path or a
 * content/file uri, scaled to at most [MAX_SIDE] px, and sent as a JPEG data url with the event,
 * as window.MTJs.dispatchEvent(event, {"image": "data:image/jpeg;base64,..."}).
 */
internal object MTScriptImage {

    const val MAX_SIDE = 1080

    fun dispatch(webView: CommonWebView?, event: String, path: String?) {
        if (webView == null || path.isNullOrEmpty()) {
            return
        }
        val context = webView.context.applicationContext
        Thread {
            val dataUrl = toDataUrl(path) { open(context, it) }
            if (dataUrl != null) {
                val detail = JSONObject().put("image", dataUrl).toString()
                webView.post {
                    // The window.MTJs check skips the call when the page has no MTJs object;
                    // detail is JSON text, which the script reads as an object literal.
                    webView.evaluateJavascript("window.MTJs && window.MTJs.dispatchEvent('$event', $detail);", null)
                }
            }
        }.start()
    }

    private fun open(context: android.content.Context, path: String): InputStream? {
        val uri = Uri.parse(path)
        // Content and file uris go through the ContentResolver; anything else, such as a plain
        // /sdcard/a.jpg path with no scheme, is opened as a file.
        return if (uri.scheme == "content" || uri.scheme == "file") {
            context.contentResolver.openInputStream(uri)
        } else {
            FileInputStream(File(path))
        }
    }

    fun toDataUrl(path: String, opener: (String) -> InputStream?): String? {
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            opener(path)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            // The sample doubles until both sides fit. A 4000x3000 picture needs 4, giving about
            // 1000x750; unreadable bounds leave the sample at 1.
            while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
                sample *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            // The stream is opened again because the bounds pass used up the first one.
            val bitmap = opener(path)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            bitmap.recycle()
            "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        } catch (e: Exception) {
            // Any failure yields null, and dispatch then sends nothing.
            null
        }
    }
}
