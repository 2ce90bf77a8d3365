// Replacement for the maker's obfuscated display helper (com.renvozo.library.k.f.g_2): sizes
// from the display metrics of the running app.
package com.renvozo.library.k.f;

import com.renvozo.library.application.BaseApplication;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.view.WindowManager;

public class g_2 {


    private static Context app() {
        return BaseApplication.getApplication();
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** dp to pixels. */
    public static float a(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(app()));
    }

    /** dp to whole pixels. */
    public static int b(float dp) {
        return Math.round(a(dp));
    }

    /** Screen height in pixels. */
    public static int d(Context context) {
        return metrics(context).heightPixels;
    }

    /** Screen width in pixels. */
    public static int e(Context context) {
        return metrics(context).widthPixels;
    }

    /** Longer side of the screen in pixels. */
    public static int i() {
        DisplayMetrics dm = metrics(app());
        return Math.max(dm.widthPixels, dm.heightPixels);
    }

    /** Full height of the display, system bars included. */
    public static int k() {
        WindowManager wm = (WindowManager) app().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return m();
        }
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size.y;
    }

    /** Screen height in pixels. */
    public static int m() {
        return metrics(app()).heightPixels;
    }

    /** Screen width in pixels. */
    public static int n() {
        return metrics(app()).widthPixels;
    }

    /** True when the device shows a navigation bar on screen. */
    public static boolean q() {
        Resources res = app().getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            return res.getBoolean(id);
        }
        return !ViewConfiguration.get(app()).hasPermanentMenuKey();
    }

    /** True for a tall screen (full height over width above 16:9). */
    public static boolean u() {
        return k() * 9 > n() * 16;
    }
}
