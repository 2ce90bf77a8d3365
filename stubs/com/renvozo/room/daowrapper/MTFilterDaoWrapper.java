// Replacement for the maker's Room DAO wrapper of the filter table (see JsonTableDaoWrapper).
package com.renvozo.room.daowrapper;

import com.jalvilin.palte.bean.Filter;

public class MTFilterDaoWrapper extends JsonTableDaoWrapper<Filter> {
    public MTFilterDaoWrapper() {
        super("filter", Filter.class);
    }

    @Override
    protected int primaryKey(Filter entity) {
        return entity.getFilterId();
    }
}
