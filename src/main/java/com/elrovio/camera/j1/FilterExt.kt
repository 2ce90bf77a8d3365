package com.elrovio.camera.j1

import com.elrovio.camera.filter.FilterIdMapper
import com.jalvilin.palte.bean.Filter
import core.data.prefs.AdSwitchHelper

/** A filter in the favourites. */
val Filter.isCollected: Boolean
    get() = collectedState == 1

/** The loadable address of a filter thumbnail (FilterIdMapper.map). */
fun String?.thumbnailPath(): String? = FilterIdMapper.map(this)

/** A paid filter that this user has not paid for: it shows the VIP mark and stays locked. */
fun vip(filter: Filter): Boolean = filter.lockState != 0 && !AdSwitchHelper.isPremium()
