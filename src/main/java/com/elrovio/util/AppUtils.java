package com.elrovio.util;

import com.renvozo.library.util.Debug.Debug;

import java.lang.reflect.Method;

import app.core.base.AppContext;
import core.data.prefs.DebugSettings;
import com.renvozo.library.application.BaseApplication;

/**
 * App-wide set-up of the main process.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Makes the application reachable through AppContext before anything else uses it. */
    public static void init() {
        if (BaseApplication.getApplication() != null) {
            AppContext.init(BaseApplication.getApplication());
        }
    }

    /** Shake-to-feedback, as set in the settings. */
    public static boolean isShakeEnabled() {
        return DebugSettings.isShakeFeedbackEnabled(AppContext.getContext());
    }

    /**
     * Up to Android 7.1 the finalizer watchdog kills the process with a TimeoutException when a
     * finalize() runs long; this stops that watchdog.
     */
    public static void applyLegacyFix() {
        try {
            Class<?> watchdog = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            java.lang.reflect.Field instance = watchdog.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            Object daemon = instance.get(null);
            Method stop = watchdog.getSuperclass().getDeclaredMethod("stop");
            stop.setAccessible(true);
            stop.invoke(daemon);
        } catch (Throwable e) {
            Debug.c(e);
        }
    }
}
