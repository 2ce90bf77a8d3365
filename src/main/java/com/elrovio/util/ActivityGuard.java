package com.elrovio.util;

import android.app.Activity;

/** Tells a page to skip its setup when it is going away at once. */
public class ActivityGuard {

    private ActivityGuard() {
    }

    public static boolean shouldSkipCreate(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        if (ActivityChecker.shouldFinish(activity)) {
            activity.finish();
            return true;
        }
        return false;
    }
}
