package com.weltetix.camerabeauty.sweetcamera.rwerwe

import android.net.Uri
import android.text.TextUtils
import com.renvozo.library.util.Debug.Debug
import com.drarerix.photomaker.camera.makeuplus.filter.util.UriUtils
import java.io.Serializable
import kotlin.jvm.Transient

/**
 * Use the deep link with this model. Deep Link 的 URI 解析模型，对 android.net.Uri 进行封装
 */
class DeepLinkEntity : Serializable {
    /**
     * The original uri.
     */
    @Transient
    var uri: Uri? = null

    /**
     * The original link.
     */
    var uriString: String? = null
    constructor(url: String) {
        // uriString is set before parsing, so it is kept even if parsing throws, and the getters
        // parse it again later.
        try {
            uriString = url
            this.uri = Uri.parse(url)
        } catch (e: Exception) {
            Debug.c(e)
        }
    }

    constructor(uri: Uri) {
        this.uri = uri
        uriString = uri.toString()
    }
    /**
     * Get the host of uri.
     *
     * @return the host
     */
    fun getHost(): String? {
        // uri is @Transient, so it is null after deserialization and is rebuilt here from
        // uriString.
        if (uri == null) {
            uri = Uri.parse(uriString)
        }
        return if (uri != null) uri!!.host else null
    }

    /**
     * This returns -1 when the host is missing or not a number. For example, "12" gives 12 and
     * "abc" gives -1.
     */
    fun getHostInt(): Int {
        val host = getHost()
        return if (host != null) {
            try {
                host.toInt()
            } catch (e: Exception) {
                -1
            }
        } else -1
    }

    /**
     * Get the parameter of uri.
     *
     * @param key the key
     * @return the value from uri parameter
     */
    fun getParameter(key: String): String? {
        if (uri == null) {
            uri = Uri.parse(uriString)
        }
        return if (uri != null) uri!!.getQueryParameter(key) else null
    }

    /**
     * A missing or non-numeric parameter gives -1, so -1 cannot be told apart from a real value of
     * -1.
     */
    fun getParameterInt(key: String): Int {
        val parameter = getParameter(key)
        return if (parameter != null) {
            try {
                parameter.toInt()
            } catch (e: Exception) {
                -1
            }
        } else -1
    }

    fun lastPathSegment(): String? {
        if (uri == null) {
            uri = Uri.parse(uriString)
        }
        return if (uri != null) uri!!.lastPathSegment else null
    }

    /**
     * Remove a parameter from uri and uri string.
     *
     * @param key the key which will be removed
     */
    fun removeParameter(key: String) {
        // Both fields are updated so that uri and uriString keep matching.
        if (uri != null) {
            uri = UriUtils.removeUriParameter(uri!!, key)
        }
        if (!TextUtils.isEmpty(uriString)) {
            uriString = UriUtils.removeUrlParameter(uriString!!, key)
        }
    }
}
