package app.ui.base.prefs;

import android.app.ActivityManager;
import android.content.Context;

import app.core.base.AppContext;

/**
 * The picture quality chosen on the image quality screen, in the "image_quality" preferences:
 * 0 lower, 1 normal, 2 higher, 3 ultra.
 */
public final class ImageQualityPrefs {

    public static final int QUALITY_LOWER = 0;
    public static final int QUALITY_NORMAL = 1;
    public static final int QUALITY_HIGHER = 2;
    public static final int QUALITY_ULTRA = 3;

    private static final String PREFS = "image_quality";
    private static final String KEY_QUALITY = "quality";
    private static final long GB = 1024L * 1024 * 1024;

    private ImageQualityPrefs() {
    }

    public static int getQuality(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_QUALITY, QUALITY_NORMAL);
    }

    public static void setQuality(Context context, int quality) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_QUALITY, quality).apply();
    }

    /** The stored quality as the index of the settings row that shows it. */
    public static int getQualityIndex(Context context) {
        return getQuality(context);
    }

    /** The best quality this device handles, from its memory: ultra from 4 GB, higher from 3 GB. */
    public static int getMaxSupportedQuality() {
        Context context = AppContext.getContext();
        if (context == null) {
            return QUALITY_NORMAL;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return QUALITY_NORMAL;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        if (info.totalMem >= 4 * GB) {
            return QUALITY_ULTRA;
        }
        if (info.totalMem >= 3 * GB) {
            return QUALITY_HIGHER;
        }
        return QUALITY_NORMAL;
    }
}
