package com.drarerix.photomaker.camera.makeuplus.filter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.core.base.AppContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The app's open activities, the latest on top; it follows them from its first use on. */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    private static volatile ActivityStackManager sInstance;

    private final List<WeakReference<Activity>> stack = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityStackManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityStackManager();
                    Application app = AppContext.getApplication();
                    if (app != null) {
                        app.registerActivityLifecycleCallbacks(sInstance);
                    }
                }
            }
        }
        return sInstance;
    }

    /** The activity opened last and not yet destroyed; null when there is none. */
    public synchronized Activity getTopActivity() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stack.add(new WeakReference<>(activity));
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a == null || a == activity) {
                stack.remove(i);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
