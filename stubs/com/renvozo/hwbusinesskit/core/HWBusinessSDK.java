// Stand-in for the maker's ad SDK (hwbusinesskit). It has no ad server and no ad configuration:
// no slot is open, no startup ad is due, and every ad it hands out answers "no fill".
package com.renvozo.hwbusinesskit.core;

import android.util.Log;

import com.renvozo.hwbusinesskit.core.ad.RewardedVideoAd;

import java.util.ArrayList;
import java.util.List;

public class HWBusinessSDK {
    /** Error code of onFailed when no ad came for a request. */
    public static final int ERROR_NO_FILL = 1001;

    private static final String TAG = "HWBusinessSDK";
    private static final List<String> testDevices = new ArrayList<>();

    public static boolean isAdSlotOpen(String adSlotId) {
        return false;
    }

    public static boolean isNeedShowStartupAd(String adSlotId, boolean hotStart) {
        return false;
    }

    public static boolean isNeedShowStartupAdWhenBack(String adSlotId, boolean hotStart) {
        return false;
    }

    /** Whether the app was brought up by an ad from outside; never, here. */
    public static boolean isFromInvoke() {
        return false;
    }

    public static void preloadAdvert(String adSlotId) {
        Log.d(TAG, "preload " + adSlotId + ": no fill");
    }

    public static void preloadRewardedVideoAdvert(String adSlotId) {
        Log.d(TAG, "preload rewarded video " + adSlotId + ": no fill");
    }

    public static RewardedVideoAd getRewardedVideoAd(String adSlotId) {
        return new RewardedVideoAd(adSlotId);
    }

    public static void setFacebookTestDevices(List<String> hashedDeviceIds) {
        synchronized (testDevices) {
            testDevices.clear();
            testDevices.addAll(hashedDeviceIds);
        }
        Log.d(TAG, "test devices: " + hashedDeviceIds.size());
    }
}
