package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter;

import com.jalvilin.palte.bean.Filter;

/** A filter to apply and its position in the panel's list. */
public class FilterIndex {

    private final Filter filter;
    private final int index;

    public FilterIndex(Filter filter, int index) {
        this.filter = filter;
        this.index = index;
    }

    public Filter getFilter() {
        return filter;
    }

    public int getIndex() {
        return index;
    }
}
