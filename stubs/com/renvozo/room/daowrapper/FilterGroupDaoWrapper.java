// Replacement for the maker's Room DAO wrapper of the filter_group table (see JsonTableDaoWrapper).
package com.renvozo.room.daowrapper;

import com.jalvilin.palte.bean.FilterGroup;

public class FilterGroupDaoWrapper extends JsonTableDaoWrapper<FilterGroup> {
    public FilterGroupDaoWrapper() {
        super("filter_group", FilterGroup.class);
    }

    @Override
    protected int primaryKey(FilterGroup entity) {
        return entity.getId();
    }
}
