package com.fentelio.camera.ads.intertial;

import android.app.Activity;
import android.util.Log;

import com.fentelio.camera.sweet_analytics.Tracking;

/**
 * Full screen (interstitial) ads of this flavour, from IronSource, AdMob or FAN. None of these
 * networks is in this build: every load ends with no fill, so no ad is ever held or shown.
 */
public class IntertialAds {

    private static final String TAG = "IntertialAds";

    /** The network of the ad held, or null while none is loaded. */
    private String loadedType;

    public void loadFullIron(Activity activity, String param, String id) {
        load(activity, param, id, "iron");
    }

    public void loadFullAdmob(Activity activity, String param, String id) {
        load(activity, param, id, "admob");
    }

    public void loadFullFan(Activity activity, String param, String id) {
        load(activity, param, id, "fan");
    }

    public boolean isLoaded() {
        return loadedType != null;
    }

    /** Shows the ad held; returns false when none is loaded. */
    public boolean showFull(Activity activity, String param) {
        if (!isLoaded()) {
            return false;
        }
        Tracking.logEventAds(activity, "full_ads", "onAdShowed", loadedType, param);
        loadedType = null;
        return true;
    }

    private void load(Activity activity, String param, String id, String type) {
        if (isLoaded()) {
            return;
        }
        // No ad network in this build: the request ends with no fill.
        Log.d(TAG, "load " + type + " " + id + ": no fill");
        Tracking.logEventAds(activity, "full_ads", "onAdFailedToLoad", type, param);
    }
}
