// Replacement for the maker's obfuscated resource helper (com.renvozo.library.k.d.b): reads
// the running app's Resources, dimensions and strings.
package com.renvozo.library.k.d;

import android.app.Application;
import android.content.res.Resources;

public class b {

    private static Application sApp;

    static Application app() {
        if (sApp == null) {
            try {
                sApp = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return sApp;
    }

    public static Resources c() {
        return app().getResources();
    }

    /** A dimension in pixels. */
    public static float d(int resId) {
        return c().getDimension(resId);
    }

    public static String h(int resId) {
        return c().getString(resId);
    }
}
