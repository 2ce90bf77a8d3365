package com.drarerix.photomaker.camera.makeuplus.filter.util

import android.net.Uri

/** Edits the query of links. */
object UriUtils {

    /** The uri without the query parameter key (every value of it); the rest stays in order. */
    @JvmStatic
    fun removeUriParameter(uri: Uri, key: String): Uri {
        val names = uri.queryParameterNames
        if (!names.contains(key)) {
            return uri
        }
        val builder = uri.buildUpon().clearQuery()
        for (name in names) {
            if (name != key) {
                for (value in uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value)
                }
            }
        }
        return builder.build()
    }

    @JvmStatic
    fun removeUrlParameter(url: String, key: String): String = removeUriParameter(Uri.parse(url), key).toString()
}
