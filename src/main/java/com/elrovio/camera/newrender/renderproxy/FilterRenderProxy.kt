package com.elrovio.camera.newrender.renderproxy

import com.elrovio.camera.filter.FilterIdMapper
import com.jalvilin.palte.bean.Filter

/** The filter part of the renderer: which filter's material is applied, and at what strength (0..100); both go to the renderer. */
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
        renderer.setFilter(filter?.let { FilterIdMapper.map(it.filterId) }, alpha)
    }

    fun setAlpha(alpha: Int) {
        this.alpha = alpha
        renderer.setFilter(renderer.filterPath, alpha)
    }

    /** The strength of filters drawn in the renderer's new mode; it reaches the renderer while such a filter is applied. */
    fun setNewModeAlpha(alpha: Int) {
        newModeAlpha = alpha
        if (filter?.needNewMode == 1) {
            renderer.setFilter(renderer.filterPath, alpha)
        }
    }
}
