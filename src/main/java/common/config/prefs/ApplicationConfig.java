/*
 * Static helpers over two sources: the app's own PackageInfo for the version name and first
 * install time, and Settings.Secure for the device id, each returning a fallback instead of null.
 * It also writes two booleans to one private preferences file with apply.
 */
package common.config.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * App identity for requests (version, device id, install time) and the purchase-restore flags,
 * the latter in the "application_config" preferences.
 */
public final class ApplicationConfig {

    private static final String PREFS = "application_config";
    /**
     * Stored values are found by these key names; renaming one makes every existing install read
     * back false.
     */
    private static final String KEY_RESTORE_CHECKED = "restore_checked";
    private static final String KEY_SALES_BUNDLE_1001 = "sales_bundle_1001";

    private ApplicationConfig() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isRestoreChecked(Context context) {
        return prefs(context).getBoolean(KEY_RESTORE_CHECKED, false);
    }

    public static void setRestoreChecked(Context context, boolean checked) {
        // apply writes to disk in the background, and the value can be read from the same
        // preferences at once.
        prefs(context).edit().putBoolean(KEY_RESTORE_CHECKED, checked).apply();
    }

    /** Set when a restore found the sales bundle 1001 purchase. */
    public static void setSalesBundle1001(Context context, boolean bought) {
        prefs(context).edit().putBoolean(KEY_SALES_BUNDLE_1001, bought).apply();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Null lets each getter fall back: "" for the version and "0" for the install time.
            return null;
        }
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The Android ID of the device. */
    public static String getAdId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never null; returns "" when the system gives no id.
        return id == null ? "" : id;
    }

    /** First install time in ms, as text. */
    public static String getFirstInstallTime(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "0" : String.valueOf(info.firstInstallTime);
    }
}
