/*
 * Supplies a ListView as the pulled view and counts it ready for a pull only when it is scrolled
 * fully to the top. The adapter and scroll listener pass straight through to that ListView.
 */
package com.jalvilin.palte.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/** A ListView under a refresh header: pulling down at its first row asks the listener to refresh. */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context) {
        ListView listView = new ListView(context);
        // Gives the list the platform's standard list id, so lookups by that id find it.
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    protected boolean isReadyForPull() {
        ListView listView = getRefreshableView();
        if (listView.getChildCount() == 0) {
            // An empty list has nothing to scroll, so a pull may always start.
            return true;
        }
        View first = listView.getChildAt(0);
        // Ready means the first adapter row is on screen with its top not above the top padding; a
        // row partly scrolled off has a top below the padding and blocks the pull.
        return listView.getFirstVisiblePosition() == 0 && first.getTop() >= listView.getPaddingTop();
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        getRefreshableView().setOnScrollListener(listener);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }
}
