package com.beldalor.uuu.entity;

import com.renvozo.hwbusinesskit.core.ad.MixAd;
import com.renvozo.hwbusinesskit.core.bean.AdData;

/**
 * The ad of a home banner and what has happened to it: the banner's ad (and the app wall ad shown
 * in its place), whether it has loaded, the ad data on screen, and whether the banner is visible,
 * paused (the home screen left) or replaced by the user's ad feedback.
 */
public class BannerAdState {

    private final MixAd bannerAd;
    private final MixAd appWallAd;
    private boolean loaded;
    private AdData adData;
    private boolean visible;
    private boolean paused;
    private boolean feedbackShown;

    public BannerAdState(MixAd bannerAd, MixAd appWallAd) {
        this.bannerAd = bannerAd;
        this.appWallAd = appWallAd;
    }

    public MixAd getBannerAd() {
        return bannerAd;
    }

    public MixAd getAppWallAd() {
        return appWallAd;
    }

    /** The banner has an ad to bind. */
    public boolean isReady() {
        return bannerAd != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public AdData getAdData() {
        return adData;
    }

    public void setAdData(AdData adData) {
        this.adData = adData;
        if (adData != null) {
            loaded = true;
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isFeedbackShown() {
        return feedbackShown;
    }

    public void setFeedbackShown(boolean feedbackShown) {
        this.feedbackShown = feedbackShown;
    }

    /** A new ad may be bound: the home screen is on and the user has not sent ad feedback. */
    public boolean isShowable() {
        return !paused && !feedbackShown;
    }

    /** Forgets the shown ad; the banner starts again from its placeholder. */
    public void clear() {
        adData = null;
        loaded = false;
        feedbackShown = false;
    }

    /** Lets the ads go when the banner leaves the home screen for good. */
    public void release() {
        clear();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (appWallAd != null) {
            appWallAd.destroy();
        }
    }
}
