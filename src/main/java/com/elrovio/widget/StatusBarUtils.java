package com.elrovio.widget;

import android.content.res.Resources;
import android.os.Build;

import app.core.base.AppContext;

/** Status bar height and whether windows draw behind a translucent status bar. */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** Windows are laid out behind the status bar from API 19 on. */
    public static boolean isImmersive() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static int getStatusBarHeight() {
        Resources res = AppContext.getContext() != null ? AppContext.getContext().getResources()
                : Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
