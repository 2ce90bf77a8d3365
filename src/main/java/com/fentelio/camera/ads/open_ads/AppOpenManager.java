/*
 * Counts started activities through the application's lifecycle callbacks to find the moment the
 * app comes to the foreground. At that moment it either shows the open ad that OpenAds already
 * holds or asks it to load one for the next time. OpenAds reports back through the iIntertial
 * callbacks, which here only log. Subscribers are skipped at that moment, but the count is still
 * kept so later foreground steps are found.
 */
package com.fentelio.camera.ads.open_ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.fentelio.camera.ads.iIntertial;
import com.fentelio.camera.loading.Data;
import com.fentelio.camera.utils.PreferUtils;

/**
 * App-open ads: each time the app comes to the foreground the ad held is shown, or one is loaded
 * for the next time. Subscribers get none.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, iIntertial {

    private static final String PLACE = "open_app";

    /**
     * Created with this manager as its listener.
     */
    private final OpenAds openAds = new OpenAds(this);
    private int startedCount;

    public AppOpenManager(Application application) {
        // Registers itself, so one instance per application; a second one would keep its own count
        // and show ads too.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Starts and stops are counted, not resumes: when moving from one activity to another the
        // new one starts before the old one stops, so the count stays above zero.
        startedCount++;
        // Only the step from background to foreground counts.
        if (startedCount != 1 || PreferUtils.isPurChaseApp(activity)) {
            return;
        }
        if (openAds.isAdAvailable()) {
            openAds.showOpenAds(activity, PLACE);
        } else {
            openAds.loadOpenAds(activity, PLACE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count never goes below zero, so a stop without a matching start cannot make the next
        // foreground step be missed.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onAdLoaded(String param, String adType) {
        Log.d(Data.MY_TAG, "open ad loaded: " + adType);
    }

    @Override
    public void onAdDismiss(String param, String adType) {
        Log.d(Data.MY_TAG, "open ad dismissed: " + adType);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
