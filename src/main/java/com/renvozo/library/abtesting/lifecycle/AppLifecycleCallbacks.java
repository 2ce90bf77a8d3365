/*
 * Infers app-level visibility by counting activities through the Application's lifecycle
 * callbacks. One counter tracks activities created but not destroyed, the other activities started
 * but not stopped. The constructor registers the instance, so callbacks arrive from then on. When
 * the started count reaches one, the app counts as resumed and an unforced A/B code request is
 * made; reaching zero marks a pause. The created counter marks start and stop the same way, and
 * all counter updates run under one lock.
 */
package com.renvozo.library.abtesting.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jalvilin.rary.aloci.sdk.logging.SdkLogger;
import com.renvozo.library.abtesting.ABTestingManager;

/**
 * 通过两个 Activity 计数来管理应用的可见性
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ApplicationLifecycle";

    /**
     * Counters begin at this sentinel, so the first increment resets them to zero before adding
     * one. ZERO and NONE share the value 0, and ONE and FIRST share the value 1, so each pair
     * works as aliases.
     */
    private static final int STATE_UNSET = -1;
    private static final int STATE_ZERO = 0;
    private static final int STATE_NONE = 0;
    private static final int STATE_ONE = 1;
    private static final int STATE_FIRST = 1;
    private final Object lock = new Object();

    /**
     * 创建 Activity 数量
     */
    private int createdActivityCount = STATE_UNSET;
    /**
     * 可见 Activity 数量
     */
    private int startedActivityCount = STATE_UNSET;

    public AppLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void onAppResume(Activity activity) {
        SdkLogger.log(TAG, "onAppResume: ");
        ABTestingManager.requestABTestingCode(activity, false);
    }

    public void onAppStart() {
        SdkLogger.log(TAG, "onAppStart: ");
    }

    public void onAppPause() {
        SdkLogger.log(TAG, "onAppPause: ");
    }

    public void onAppStop() {
        SdkLogger.log(TAG, "onAppStop: ");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        synchronized (lock) {
            if (createdActivityCount == STATE_UNSET) {
                createdActivityCount = STATE_ZERO;
            }
            ++createdActivityCount;
            if (createdActivityCount == STATE_FIRST) {
                onAppStart();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (lock) {
            if (startedActivityCount == STATE_UNSET) {
                startedActivityCount = STATE_ZERO;
            }
            ++startedActivityCount;
            // Only the change from 0 to 1 triggers the request. Opening a second activity moves
            // the count from 1 to 2 and does nothing, while coming back after every activity has
            // stopped requests again.
            if (startedActivityCount == STATE_ONE) {
                onAppResume(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (lock) {
            --startedActivityCount;
            if (startedActivityCount == STATE_ZERO) {
                onAppPause();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (lock) {
            --createdActivityCount;
            if (createdActivityCount == STATE_ZERO) {
                onAppStop();
            }
        }
    }
}
