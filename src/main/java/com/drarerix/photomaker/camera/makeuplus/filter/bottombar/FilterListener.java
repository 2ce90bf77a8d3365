/*
 * Declares callbacks for reset, tab selection, progress, applying or changing a filter, and item
 * updates; all but onFilterChanged are annotated @UiThread.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.bottombar;

import androidx.annotation.UiThread;

import com.jalvilin.palte.bean.Filter;

public interface FilterListener {
    @UiThread
    void onReset();

    @UiThread
    void onTabSelected(int index);

    @UiThread
    void onProgressChanged(int currentValue,int defaultProgress);

    @UiThread
    void onFilterApplied(int position, Filter filter, int subType, boolean isClicked);

    void onFilterChanged(Filter filter);

    @UiThread
    void onItemUpdated(int position, int type);
}
