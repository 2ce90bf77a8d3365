// Replacement for the maker's resource-name helper (com.renvozo.library.util.res.SharePlatformNames):
// strings, drawables and colours of the running app, and the name a share platform's string is filed under.
package com.renvozo.library.util.res;

import android.graphics.drawable.Drawable;

import com.renvozo.library.application.BaseApplication;

public class SharePlatformNames {

    public static String getString(int resId) {
        return BaseApplication.getApplication().getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ResourceUtils.getDrawable(resId);
    }

    public static int getColor(int resId) {
        return ResourceUtils.getColor(resId);
    }

    /** The entry name of a platform's string resource: the same in every language. */
    public static String getPlatformName(int stringId) {
        return BaseApplication.getApplication().getResources().getResourceEntryName(stringId);
    }
}
