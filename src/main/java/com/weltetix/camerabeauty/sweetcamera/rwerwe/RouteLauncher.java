package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link: the app's own deep links (its own scheme) go to the activity of this app that
 * handles them, web links to whatever app views them.
 */
public final class RouteLauncher {

    private RouteLauncher() {
    }

    /** Whether an activity took the link. */
    public static boolean launch(Activity activity, Uri uri) {
        if (activity == null || uri == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            intent.setPackage(activity.getPackageName());
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
