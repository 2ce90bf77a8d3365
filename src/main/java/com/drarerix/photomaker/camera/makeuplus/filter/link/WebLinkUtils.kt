package com.drarerix.photomaker.camera.makeuplus.filter.link

import android.net.Uri

/** Reads the parts of the app's web links. */
class WebLinkUtils {
    companion object {
        /** A query parameter of the link; null when the link or the parameter is missing. */
        fun getQueryParameter(uri: Uri?, name: String): String? =
            if (uri == null || uri.isOpaque) null else uri.getQueryParameter(name)

        /** The name a file downloaded from url is saved under: the url's last path segment. */
        fun getFileName(url: String?): String {
            val segment = url?.let { Uri.parse(it).lastPathSegment }
            return if (segment.isNullOrEmpty()) Integer.toHexString(url.hashCode()) else segment
        }
    }
}
