package com.beldalor.fgdfg;

import android.app.Activity;
import android.view.View;

import com.renvozo.hwbusinesskit.core.ad.MixAd;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

import core.data.prefs.AdSwitchHelper;

/**
 * The album's native ad (slot string "ad_slot_album"): requested into adView on the first show;
 * the container is visible only once an ad came (onShowed) and the user is no subscriber. The
 * page's listener gets the callbacks as well.
 */
public class AdController {

    private final Activity activity;
    private final View container;
    private final NativeAdView adView;
    private final OnAdListener listener;
    private MixAd mixAd;
    private boolean loaded;
    private boolean wanted;

    public AdController(Activity activity, View container, NativeAdView adView, OnAdListener listener) {
        this.activity = activity;
        this.container = container;
        this.adView = adView;
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad when one came, and asks for one when none was asked yet. */
    public void show(boolean visible) {
        wanted = visible;
        if (AdSwitchHelper.isAdFree() || activity.isFinishing()) {
            hide();
            return;
        }
        if (mixAd == null) {
            int slot = activity.getResources().getIdentifier("ad_slot_album", "string", activity.getPackageName());
            if (slot == 0) {
                hide();
                return;
            }
            mixAd = new MixAd(activity.getString(slot));
            mixAd.setOnAdListener(new OnAdListener() {
                @Override
                public void onShowed(AdData adData) {
                    loaded = true;
                    container.setVisibility(wanted && !AdSwitchHelper.isAdFree() ? View.VISIBLE : View.GONE);
                    if (listener != null) {
                        listener.onShowed(adData);
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                    loaded = false;
                    hide();
                    if (listener != null) {
                        listener.onFailed(errorCode);
                    }
                }

                @Override
                public void onClick(AdData adData) {
                    if (listener != null) {
                        listener.onClick(adData);
                    }
                }
            });
            mixAd.show(activity, adView);
        }
        container.setVisibility(visible && loaded ? View.VISIBLE : View.GONE);
    }

    /** Puts a third-party native ad's view into the ad view, in place of what it held. */
    public void addNativeView(AdData adData, View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        adView.removeAllViews();
        adView.addThirdPartyNativeAdView(view, new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A tap on the album's ad goes where the ad points. */
    public void onAdClick(AdData adData) {
        com.drarerix.photomaker.camera.makeuplus.filter.util.AdClickHandler.handleAdClick(activity, adData);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }
}
