/*
 * Keeps a per-activity immersive flag and offers two helpers. One makes a window draw under a
 * transparent status bar. The other makes a content view pad itself for the system bars.
 */
package com.elrovio.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Immersive screens draw under a transparent status bar; their content root keeps clear of it
 * by fitting the system windows.
 */
public final class ImmersiveUtils {

    /**
     * Weak keys mean an entry does not keep a finished activity alive.
     */
    private static final Map<Activity, Boolean> IMMERSIVE = new WeakHashMap<>();

    private ImmersiveUtils() {
    }

    public static void setImmersive(Activity activity, boolean immersive) {
        IMMERSIVE.put(activity, immersive);
    }

    public static boolean isImmersive(Activity activity) {
        Boolean immersive = IMMERSIVE.get(activity);
        // An activity never passed to setImmersive counts as not immersive.
        return immersive != null && immersive;
    }

    public static void applyToWindow(Window window) {
        if (window == null) {
            return;
        }
        // The translucent flag keeps setStatusBarColor from taking effect. So it is cleared first,
        // and the window is told to draw the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void fitContentView(View view) {
        if (view != null) {
            view.setFitsSystemWindows(true);
            // Asks for insets again so the new setting reaches a view that is already attached.
            view.requestApplyInsets();
        }
    }
}
