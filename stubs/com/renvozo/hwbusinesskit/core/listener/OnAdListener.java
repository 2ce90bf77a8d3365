// Stand-in for the maker's ad SDK (hwbusinesskit): the callbacks an ad reports to. Every method is
// optional; with the stand-in only onFailed is ever called ("no fill").
package com.renvozo.hwbusinesskit.core.listener;

import android.view.View;

import com.renvozo.hwbusinesskit.core.bean.AdData;

public abstract class OnAdListener {

    public void onLoaded(String adId) {
    }

    public void onShowed(AdData adData) {
    }

    public void onFailed(int errorCode) {
    }

    public void onClick(AdData adData) {
    }

    public void onClosed(String platform) {
    }

    public void onRewardedCompleted() {
    }

    public void onAddThirdPartyNativeAdView(AdData adData, View adView) {
    }
}
