// Replacement for the maker's resource helper (com.renvozo.library.util.res.ResourceUtils):
// colours and drawables of the running app.
package com.renvozo.library.util.res;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class ResourceUtils {

    private static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(app(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(app(), resId);
    }
}
