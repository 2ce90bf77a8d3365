package com.elrovio.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.renvozo.library.kit.app.AppLaunchUtils;

import java.lang.ref.WeakReference;

import app.core.base.AppContext;

/**
 * What the device and the app build support, the state of activities, and the server address.
 */
public class CameraSupportUtils {

    public static final String SERVER_PREFS = "server_config";
    /** The setting that points the app at its server. */
    public static final String KEY_API_DOMAIN = "api_domain";
    private static final String DEFAULT_API_DOMAIN = "http://localhost:8080";
    private static final String DEFAULT_CHANNEL = "googleplay";
    private static final String CHANNEL_META_KEY = "CHANNEL";

    private static WeakReference<Activity> sFrontActivity = new WeakReference<>(null);

    // ---- activities ----

    /** True for a missing activity, or one finishing or destroyed. A plain context is valid. */
    public static boolean isActivityInvalid(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    public static boolean isActivityDestroyed(Context context) {
        return context == null || (context instanceof Activity && ((Activity) context).isDestroyed());
    }

    public static boolean isActivityFinishing(Context context) {
        return isActivityInvalid(context);
    }

    public static boolean isActivityFinished(Context context) {
        return isActivityInvalid(context);
    }

    public static boolean isActivityUnavailable(Activity activity) {
        return isActivityInvalid(activity);
    }

    /** Remembers the activity in front. */
    public static void onResumed(Activity activity) {
        sFrontActivity = new WeakReference<>(activity);
    }

    /** Forgets the activity in front once it is no longer started. */
    public static void onStopped() {
        Activity activity = sFrontActivity.get();
        if (activity instanceof LifecycleOwner
                && !((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            sFrontActivity = new WeakReference<>(null);
        }
    }

    /** Feedback can be shown while an activity of the app is in front. */
    public static boolean isFeedbackAvailable() {
        return !isActivityInvalid(sFrontActivity.get());
    }

    // ---- windows ----

    /** Draws the status bar over the content, transparent. */
    public static void prepareWindow(Window window) {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Lays the content into a display cutout, and makes the navigation bar transparent under
     * gesture navigation (Settings.Secure "navigation_mode" 2).
     */
    public static void adaptWindow(Window window, ContentResolver resolver, Activity activity) {
        if (window == null || isActivityInvalid(activity)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
        if (resolver != null && Settings.Secure.getInt(resolver, "navigation_mode", 0) == 2) {
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    /** True when the system's animator scale is 0 (animations off). */
    public static boolean shouldSkipAnimation(Context context) {
        if (context == null) {
            return false;
        }
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }

    public static void copyToClipboard(Context context, String text) {
        if (context == null || text == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    // ---- device ----

    public static boolean isCameraSupported() {
        return AppContext.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean isSupported() {
        return isCameraSupported();
    }

    /** The shake detector needs an accelerometer. */
    public static boolean isSensorSupported() {
        SensorManager manager = (SensorManager) AppContext.getContext().getSystemService(Context.SENSOR_SERVICE);
        return manager != null && manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
    }

    /** Scrawl draws with OpenGL ES 2 or later. */
    public static boolean isScrawlUnsupported(Activity activity) {
        if (activity == null) {
            return true;
        }
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        return manager == null || manager.getDeviceConfigurationInfo().reqGlEsVersion < 0x20000;
    }

    // ---- build ----

    public static boolean isDebuggable() {
        ApplicationInfo info = AppContext.getContext().getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        return isDebuggable();
    }

    public static boolean isDevMode() {
        return isDebuggable();
    }

    /** Test builds are the debuggable ones. */
    public static boolean isTestEnvironment() {
        return isDebuggable();
    }

    public static boolean isTestEnv() {
        return isTestEnvironment();
    }

    public static boolean isTestMode() {
        return isTestEnvironment();
    }

    public static boolean isTestVersion() {
        return isTestEnvironment();
    }

    /** Beta builds carry "beta" in their version name. */
    public static boolean isBetaVersion() {
        String version = AppLaunchUtils.getAppVersion();
        return version != null && version.toLowerCase().contains("beta");
    }

    public static boolean isBeta() {
        return isBetaVersion();
    }

    /** The store channel from the application's meta-data CHANNEL; "googleplay" without it. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get(CHANNEL_META_KEY);
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (Exception e) {
            // no meta-data
        }
        return DEFAULT_CHANNEL;
    }

    /**
     * Whether a version lies in a configured range. versionControl 0: every version; otherwise
     * from the first bound to the second, both included, an empty bound being open.
     */
    public static boolean isVersionMatched(int versionControl, String version, String from, String to) {
        if (versionControl == 0) {
            return true;
        }
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        if (!TextUtils.isEmpty(from) && compareVersion(version, from) < 0) {
            return false;
        }
        return TextUtils.isEmpty(to) || compareVersion(version, to) <= 0;
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); non-digits are skipped. */
    static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long va = i < pa.length ? number(pa[i]) : 0;
            long vb = i < pb.length ? number(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- server ----

    /** The server's base address, from the setting KEY_API_DOMAIN, without a trailing "/" (paths start with one). */
    public static String getApiDomain(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SERVER_PREFS, Context.MODE_PRIVATE);
        String domain = prefs.getString(KEY_API_DOMAIN, DEFAULT_API_DOMAIN);
        if (TextUtils.isEmpty(domain)) {
            domain = DEFAULT_API_DOMAIN;
        }
        while (domain.endsWith("/")) {
            domain = domain.substring(0, domain.length() - 1);
        }
        return domain;
    }

    public static String getServerHost(Context context) {
        return getApiDomain(context);
    }

    public static String getUrlPrefix(Context context) {
        return getApiDomain(context);
    }

    /** A link of the app's server as the string resources name it (the default domain and a path), on the server of the setting. */
    public static String getServerUrl(Context context, String url) {
        return url != null && url.startsWith(DEFAULT_API_DOMAIN + "/")
                ? getApiDomain(context) + url.substring(DEFAULT_API_DOMAIN.length()) : url;
    }
}
