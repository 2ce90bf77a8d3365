/*
 * Looks up resource ids by name and type in the app's own package with Resources.getIdentifier,
 * which returns 0 when no resource of that name and type exists.
 */
package com.fentelio.camera.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Finds the app's resources by their names.
 */
public class MFind {

    private static int getId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getIdLayout(Context context, String name) {
        return getId(context, name, "layout");
    }

    public static int findViewId(Context context, String name) {
        // Gives a view id for a name, for finding views built from layouts looked up by name.
        return getId(context, name, "id");
    }

    public static int getIdDrawable(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static Drawable getDrawbableByName(Context context, String name) {
        // A name with no drawable gives id 0, and getDrawable throws Resources.NotFoundException
        // for id 0.
        return ContextCompat.getDrawable(context, getIdDrawable(context, name));
    }
}
