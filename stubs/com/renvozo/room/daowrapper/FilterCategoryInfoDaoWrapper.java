// Replacement for the maker's Room DAO wrapper of the filter category table (see JsonTableDaoWrapper).
package com.renvozo.room.daowrapper;

import com.elrovio.beautyfilter.FilterCategoryInfo;

public class FilterCategoryInfoDaoWrapper extends JsonTableDaoWrapper<FilterCategoryInfo> {
    public FilterCategoryInfoDaoWrapper() {
        super("filter_category_info", FilterCategoryInfo.class);
    }

    @Override
    protected int primaryKey(FilterCategoryInfo entity) {
        return entity.getCategoryId();
    }
}
