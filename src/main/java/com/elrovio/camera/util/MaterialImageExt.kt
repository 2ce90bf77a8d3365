package com.elrovio.camera.util

import com.elrovio.camera.filter.FilterIdMapper

/** The loadable address of a material image reference (FilterIdMapper.map). */
fun String?.mapId(): String? = FilterIdMapper.map(this)
