package com.elrovio.util;

import app.core.base.AppContext;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Reads strings, colours and drawables from the app's resources.
 */
public class ResUtil {

    private ResUtil() {
    }

    /** The running application. */
    static Context context() {
        return AppContext.getApplication();
    }

    /** The string; a link of the app's server leads to the server of the setting (CameraSupportUtils.getServerUrl). */
    public static String getString(int resId) {
        return CameraSupportUtils.getServerUrl(context(), context().getString(resId));
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(context(), resId);
    }

    public static int getColor(Resources res, int resId) {
        return ResourcesCompat.getColor(res, resId, null);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context(), resId);
    }

    public static Drawable getDrawable(Resources res, int resId) {
        return ResourcesCompat.getDrawable(res, resId, null);
    }

    /** A name that names a string resource shows that string; any other name shows as it is. */
    public static String getDisplayName(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        Context context = context();
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? res.getString(id) : name;
    }

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
