package com.elrovio.camera.newrender.renderproxy

import com.elrovio.camera.filter.FilterIdMapper
import com.jalvilin.palte.bean.Filter

/** The filter part of the renderer: which filter's material is applied, and at what strength (0..100). */
class FilterRenderProxy : RenderProxy() {

    @Volatile
    var filter: Filter? = null
        private set

    @Volatile
    private var alpha = 100

    @Volatile
    private var newModeAlpha = 100

    /** A null filter removes the filter. */
    fun applyFilter(filter: Filter?, alpha: Int) {
        this.filter = filter
        this.alpha = alpha
        renderer.setArMaterial(filter?.let { FilterIdMapper.map(it.filterId) })
    }

    fun setAlpha(alpha: Int) {
        this.alpha = alpha
    }

    /** The strength of filters drawn in the renderer's new mode. */
    fun setNewModeAlpha(alpha: Int) {
        newModeAlpha = alpha
    }
}
