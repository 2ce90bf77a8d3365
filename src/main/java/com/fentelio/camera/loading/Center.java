package com.fentelio.camera.loading;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the app again from its launcher activity, on a fresh task.
 */
public class Center {

    public static void restartApp(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
