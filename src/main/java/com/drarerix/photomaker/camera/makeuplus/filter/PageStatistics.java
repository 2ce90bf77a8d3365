/*
 * Reports each activity as a statistics page: resume starts the page and pause ends it, both named
 * by the activity's simple class name, so every start is paired with an end of the same name. The
 * single shared instance does nothing until registered as lifecycle callbacks, and its other
 * callbacks are empty.
 */
package com.drarerix.photomaker.camera.makeuplus.filter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elrovio.statistics.StatisticsAgent;

/** Every activity's time on screen, from resume to pause, goes out as a page of its class name. */
public final class PageStatistics implements Application.ActivityLifecycleCallbacks {

    private static final PageStatistics INSTANCE = new PageStatistics();

    private PageStatistics() {
    }

    public static PageStatistics getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Activities sharing a simple name in different packages count as one page.
        StatisticsAgent.onPageStart(activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        StatisticsAgent.onPageEnd(activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
