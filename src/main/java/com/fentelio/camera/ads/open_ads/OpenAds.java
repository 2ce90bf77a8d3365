/*
 * Loads and shows one Google Mobile Ads app-open ad, reporting each step to Tracking and to the
 * iIntertial listener given at construction. loadOpenAds caches the loaded ad in appOpenAd.
 * showOpenAds displays that cached ad and clears it once it is dismissed or fails to show, so a
 * new load is needed before the next show. A failed load does not notify the listener directly; it
 * hands the same param to an interstitial loader chosen from preferences. isShowingAd is static,
 * so an ad on screen from one instance blocks showing from every other instance, while each
 * instance keeps its own cached ad.
 */
package com.fentelio.camera.ads.open_ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.weltetix.camerabeauty.sweetcamera.SweetSelfieApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.fentelio.camera.ads.iIntertial;
import com.fentelio.camera.ads.intertial.IntertialAds;
import com.fentelio.camera.loading.Data;
import com.fentelio.camera.sweet_analytics.Tracking;
import com.fentelio.camera.utils.PreferUtils;

public class OpenAds {
    private static boolean isShowingAd = false;
    private Context mContext;
    private iIntertial iListener;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;



    public OpenAds(iIntertial iListener) {
        this.iListener = iListener;
    }

    /**
     * Does nothing and calls no listener method when an ad is already cached. A new ad loads only
     * after the cached one has been dismissed or has failed to show.
     */
    public void loadOpenAds(Activity activity, String param) {
        if (isAdAvailable()) {
            Log.d(Data.MY_TAG, "isAdAvailable");
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        Log.d(Data.MY_TAG, "onAppOpenAdLoaded");
                        Tracking.logEventAds(activity, "open_ads", "onAppOpenAdLoaded", "openads", "open_ads");
                        appOpenAd = ad;
                        // The listener hears of the load only after appOpenAd is set, so it can
                        // call showOpenAds right away.
                        iListener.onAdLoaded(param, "openads");
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(Data.MY_TAG, "onAppOpenAdFailedToLoad");
                        Tracking.logEventAds(activity, "open_ads", "onAppOpenAdFailedToLoad", "openads", "open_ads");
                        // Fallback order: the Iron source if it is enabled, else the AdMob
                        // interstitial when the ads-type preference equals "admob", else FAN for
                        // any other value.
                        if (PreferUtils.isOpenIron(activity))
                            Data.intertialAds.loadFullIron(activity, param, PreferUtils.getIdIron(activity));
                        else {
                            if (PreferUtils.getTypeAds(activity).equals("admob"))
                                Data.intertialAds.loadFullAdmob(activity, param, PreferUtils.getIdFullAdmob(activity));
                            else
                                Data.intertialAds.loadFullFan(activity, param, PreferUtils.getIdFullFAN(activity));
                        }
                    }
                };

        AdRequest request = getAdRequest();
        // Loaded with the application context rather than the activity, and fixed to portrait
        // orientation.
        AppOpenAd.load(
                SweetSelfieApp.getAppContext(),PreferUtils.getIdOpenAppAdmob(activity), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }


    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void showOpenAds(Activity activity, String param) {
        // Returns without any listener call when an ad is already on screen or none is cached, so
        // a caller waiting for onAdDismiss must check isAdAvailable first.
        if (isShowingAd || !isAdAvailable()) {
            Log.d(Data.MY_TAG, "Can not show ad.");
            return;
        }
        Log.d(Data.MY_TAG, "Will show ad.");
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Tracking.logEventAds(activity, "open_ads", "onAdDismissedFullScreenContent", "openads", "open_ads");
                        // Clearing the cached ad here is what lets the next loadOpenAds request a
                        // new one.
                        appOpenAd = null;
                        isShowingAd = false;
                        iListener.onAdDismiss(param, "openads");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Tracking.logEventAds(activity, "open_ads", "onAdFailedToShowFullScreenContent", "openads", "open_ads");
                        // A failed show is handled like a dismissal: the cache and flag are
                        // cleared and the listener gets onAdDismiss, so the caller's flow goes on
                        // either way.
                        appOpenAd = null;
                        isShowingAd = false;
                        iListener.onAdDismiss(param, "openads");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Tracking.logEventAds(activity, "open_ads", "onAdShowedFullScreenContent", "openads", "open_ads");
                        // The flag is raised only when the SDK reports the ad on screen, not when
                        // show is called.
                        isShowingAd = true;
                    }
                };

        appOpenAd.show(activity, fullScreenContentCallback);
    }

}
