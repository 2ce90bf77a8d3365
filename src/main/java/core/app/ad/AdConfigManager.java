package core.app.ad;

import android.content.Context;
import android.util.Log;

import core.data.prefs.AdSwitchHelper;

/**
 * Sets up the ad configuration once per process, when the home page first shows; a subscriber
 * gets no ads, so nothing is set up for him.
 */
public final class AdConfigManager {

    private static final String TAG = "AdConfigManager";
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    private volatile boolean initialized;

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public static boolean needsInit(Context context) {
        return !INSTANCE.initialized && !AdSwitchHelper.isAdFree();
    }

    public synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        Log.d(TAG, "ad config set up");
    }
}
