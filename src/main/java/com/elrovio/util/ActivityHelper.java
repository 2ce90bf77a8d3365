package com.elrovio.util;

import android.app.Activity;

/**
 * Window transitions when an activity is opened or closed, with the framework's animations.
 */
public class ActivityHelper {

    private ActivityHelper() {
    }

    private static void enter(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }
    }

    private static void exit(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
        }
    }

    private static void popup(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /** After startActivity: the new page slides in. */
    public static void afterStartActivity(Activity activity) {
        enter(activity);
    }

    public static void startTransition(Activity activity) {
        enter(activity);
    }

    public static void applyEnterTransition(Activity activity) {
        enter(activity);
    }

    public static void applyEnterAnimation(Activity activity) {
        enter(activity);
    }

    /** After startActivity of a page shown over the current one: it fades in. */
    public static void applyPopupTransition(Activity activity) {
        popup(activity);
    }

    /** After finish: the page slides out. */
    public static void applyExitAnimation(Activity activity) {
        exit(activity);
    }

    public static void finishTransition(Activity activity) {
        exit(activity);
    }

    public static void onActivityFinish(Activity activity) {
        exit(activity);
    }

    public static void overrideCloseTransition(Activity activity) {
        popup(activity);
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            exit(activity);
        }
    }
}
