package com.elrovio.util;

import android.app.Activity;
import android.content.Intent;

/** Catches a launcher start that would open a second copy over a running task. */
public class ActivityChecker {

    private ActivityChecker() {
    }

    /**
     * True for a launcher-started activity that is not the root of its task: the app is already
     * running, so this copy should finish and leave the task as it was.
     */
    public static boolean shouldFinish(Activity activity) {
        if (activity == null || activity.isTaskRoot()) {
            return false;
        }
        Intent intent = activity.getIntent();
        return intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN.equals(intent.getAction());
    }
}
