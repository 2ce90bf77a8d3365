package com.jalvilin.palte.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jalvilin.palte.widget.pulltorefresh.PullToRefreshBase;

/**
 * Handler of a screen that shows a list of T loaded from the feedback server. Once a pull-to-refresh
 * list is attached, message MSG_REFRESH starts a refresh on it (obj true: its listener loads a page;
 * else the header only shows), unless one is running.
 */
public class ApiHandler<T> extends Handler {

    public static final int MSG_REFRESH = 10;

    private PullToRefreshBase<?> list;

    public ApiHandler(Looper looper) {
        super(looper);
    }

    public void attach(PullToRefreshBase<?> list) {
        this.list = list;
    }

    /** With loading set, the attached list shows its refresh header while the page loads. */
    public void setLoadingMore(boolean loading) {
        if (loading && list != null && !list.isRefreshing()) {
            list.setRefreshing(false);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_REFRESH && list != null && !list.isRefreshing()) {
            list.setRefreshing(Boolean.TRUE.equals(msg.obj));
        }
    }
}
