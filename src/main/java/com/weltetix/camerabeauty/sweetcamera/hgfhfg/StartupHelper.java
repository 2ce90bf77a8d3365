package com.weltetix.camerabeauty.sweetcamera.hgfhfg;

import android.app.Activity;

import core.data.prefs.AdSwitchHelper;
import core.data.prefs.DebugSettings;

/**
 * Decides, before the startup ad is asked for, whether the launch is already taken care of
 * without an ad: no ad wanted, a subscriber or ad-free purchase, or the page is going away.
 */
public class StartupHelper {

    private boolean handled;

    public void prepare(Activity activity, boolean showAd) {
        handled = !showAd
                || activity == null
                || activity.isFinishing()
                || AdSwitchHelper.isAdFree()
                || DebugSettings.isPurchased(activity);
    }

    public boolean isHandled() {
        return handled;
    }
}
