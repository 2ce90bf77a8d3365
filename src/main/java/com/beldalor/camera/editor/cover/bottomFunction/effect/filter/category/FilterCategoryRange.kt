/*
 * Maps a filter category to the span of filter positions it covers in a flat list.
 */
package com.beldalor.camera.editor.cover.bottomFunction.effect.filter.category

import com.elrovio.beautyfilter.FilterCategoryInfo

data class FilterCategoryRange(val categoryInfo: FilterCategoryInfo, val categoryIndex: Int = -1, val filterStartIndex: Int = -1, val filterCount: Int = 0) {

    fun containsFilterIndex(position: Int): Boolean {
        // The span is half-open: start 5 with count 3 matches 5, 6 and 7. A start of -1 or a count
        // of 0 matches nothing.
        return filterStartIndex != -1 && filterCount > 0 && filterStartIndex <= position && filterStartIndex + filterCount > position
    }

}
