// Replacement for the maker's obfuscated resource helper (com.renvozo.library.k.d.b): reads
// the running app's Resources, dimensions and strings.
package com.renvozo.library.k.d;

import com.renvozo.library.application.BaseApplication;
import android.app.Application;
import android.content.res.Resources;

public class b {


    static Application app() {
        return BaseApplication.getApplication();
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

    /** The string resource of that name, else the name itself. */
    public static String h(String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        int id = c().getIdentifier(name, "string", app().getPackageName());
        return id != 0 ? c().getString(id) : name;
    }
}
