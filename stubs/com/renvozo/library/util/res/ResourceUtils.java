// Replacement for the maker's resource helper (com.renvozo.library.util.res.ResourceUtils):
// colours and drawables of the running app.
package com.renvozo.library.util.res;

import com.renvozo.library.application.BaseApplication;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class ResourceUtils {

    private static Application app() {
        return BaseApplication.getApplication();
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(app(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(app(), resId);
    }
}
