// Stand-in for the maker's ad SDK (hwbusinesskit): a rewarded video ad. Nothing is ever cached:
// preload and show answer "no fill" through onFailed, on the main thread, and no reward is given.
package com.renvozo.hwbusinesskit.core.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;

public class RewardedVideoAd {
    private final String adSlotId;
    private OnAdListener listener;

    public RewardedVideoAd(String adSlotId) {
        this.adSlotId = adSlotId;
    }

    public void setOnAdListener(OnAdListener listener) {
        this.listener = listener;
    }

    public boolean hasCacheAd() {
        return false;
    }

    public void preload() {
        noFill("preload");
    }

    public void show(Activity activity) {
        noFill("show");
    }

    public void destroyShowedAd() {
    }

    private void noFill(String what) {
        Log.d("RewardedVideoAd", what + " " + adSlotId + ": no fill");
        final OnAdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onFailed(HWBusinessSDK.ERROR_NO_FILL));
        }
    }
}
