// Replacement for the maker's obfuscated app-info helper (com.renvozo.library.k.d.a): the
// running app's version name.
package com.renvozo.library.k.d;

import android.app.Application;
import android.content.pm.PackageManager;

public class a {

    public static String c() {
        Application app = b.app();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
