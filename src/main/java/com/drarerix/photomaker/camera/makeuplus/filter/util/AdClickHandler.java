package com.drarerix.photomaker.camera.makeuplus.filter.util;

import android.app.Activity;

import com.elrovio.advertisiting.statistics.AdAnalytics;
import com.renvozo.hwbusinesskit.core.bean.AdData;

/**
 * A tap on an ad the ad SDK showed. The SDK's own view opens the ad's target; the app only
 * records the click, with the ad's type and platform, while the page is still there.
 */
public final class AdClickHandler {

    private AdClickHandler() {
    }

    public static void handle(Activity activity, AdData adData) {
        if (adData == null || activity == null || activity.isFinishing()) {
            return;
        }
        AdAnalytics.logEvent("ad_click_" + adData.getAdType(), adData.getPlatform());
    }

    public static void handleAdClick(Activity activity, AdData adData) {
        handle(activity, adData);
    }

    public static void handleClick(Activity activity, AdData adData) {
        handle(activity, adData);
    }
}
