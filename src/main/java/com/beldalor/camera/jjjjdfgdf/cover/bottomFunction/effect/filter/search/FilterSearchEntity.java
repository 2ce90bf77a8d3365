/*
 * Holds one row of the filter search results: a filter with its group, or a group with no filter.
 * The filter and group are fixed at construction, so only the indicator flag can change
 * afterwards.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search;

import com.jalvilin.palte.bean.Filter;
import com.jalvilin.palte.bean.FilterGroup;

/** One search result: a filter, or a whole group whose title matched. */
public class FilterSearchEntity {

    private final Filter filter;
    private final FilterGroup filterGroup;
    /**
     * Starts false, and only setIndicatorVisible changes it.
     */
    private boolean indicatorVisible;

    public FilterSearchEntity(Filter filter, FilterGroup filterGroup) {
        this.filter = filter;
        this.filterGroup = filterGroup;
    }

    public Filter getFilter() {
        return filter;
    }

    public FilterGroup getFilterGroup() {
        return filterGroup;
    }

    public boolean isIndicatorVisible() {
        return indicatorVisible;
    }

    public void setIndicatorVisible(boolean indicatorVisible) {
        this.indicatorVisible = indicatorVisible;
    }
}
