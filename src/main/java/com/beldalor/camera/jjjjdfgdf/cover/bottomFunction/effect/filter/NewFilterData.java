/*
 * An immutable holder that CameraFilterViewModel.loadData fills and posts through dataEvent;
 * NormalFilterFragment reads its filters to build rows.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter;

import com.elrovio.beautyfilter.FilterCategoryInfo;
import com.jalvilin.palte.bean.Filter;

import java.util.List;

/** What the filter panel shows: the categories with their groups, every filter, the favourites. */
public class NewFilterData {

    private final List<FilterCategoryInfo> categories;
    private final List<Filter> filters;
    private final List<Filter> collectedFilters;

    /**
     * The lists are kept as given, not copied, so any later change made through the same
     * references is visible here.
     */
    public NewFilterData(List<FilterCategoryInfo> categories, List<Filter> filters, List<Filter> collectedFilters) {
        this.categories = categories;
        this.filters = filters;
        this.collectedFilters = collectedFilters;
    }

    public List<FilterCategoryInfo> getCategories() {
        return categories;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public List<Filter> getCollectedFilters() {
        return collectedFilters;
    }
}
