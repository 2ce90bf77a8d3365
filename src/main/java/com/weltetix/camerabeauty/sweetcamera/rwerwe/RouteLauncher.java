package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core.base.AppContext;

/**
 * Opens a link: the app's own deep links (its own scheme) go to the activity of this app that
 * handles them, web links to whatever app views them.
 */
public final class RouteLauncher {

    private RouteLauncher() {
    }

    /**
     * True for a link of the app's own scheme that no screen of this app handles (a newer app's
     * link); web links are always supported.
     */
    public static boolean isUnsupported(String link) {
        if (link == null) {
            return true;
        }
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return true;
        }
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        Context context = AppContext.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        return context.getPackageManager().resolveActivity(intent, 0) == null;
    }

    /**
     * Opens the app's screen for a deep link that a web page asked for (methodId: how the page
     * asked), handing it the request under "KEY_WEB_ENTITY"; a web link goes to whatever app views it.
     */
    public static boolean route(Activity activity, int methodId, Uri uri, WebEntity entity) {
        if (activity == null || uri == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) {
            intent.setPackage(activity.getPackageName());
        }
        if (entity != null) {
            intent.putExtra("KEY_WEB_ENTITY", entity);
        }
        intent.putExtra("EXTRA_ROUTE_METHOD", methodId);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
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
