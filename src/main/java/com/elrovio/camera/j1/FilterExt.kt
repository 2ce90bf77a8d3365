package com.elrovio.camera.j1

import com.elrovio.util.GlideProxy
import com.jalvilin.palte.bean.Filter
import core.data.prefs.AdSwitchHelper
import java.io.File

/** A filter in the favourites. */
val Filter.isCollected: Boolean
    get() = collectedState == 1

/**
 * Where a filter thumbnail loads from: a web or file address as it is, else the name of a
 * thumbnail shipped in assets/filter.
 */
fun String?.thumbnailPath(): String? {
    if (this.isNullOrEmpty()) {
        return null
    }
    if (startsWith("http") || startsWith("file://") || startsWith(GlideProxy.DRAWABLE_SCHEME)) {
        return this
    }
    if (File(this).isAbsolute) {
        return this
    }
    return GlideProxy.FILE_ASSET_SCHEME + "filter/" + this
}

/** A paid filter that this user has not paid for: it shows the VIP mark and stays locked. */
fun vip(filter: Filter): Boolean = filter.lockState != 0 && !AdSwitchHelper.isPremium()
