// Stand-in for the maker's ad SDK (hwbusinesskit): an ad of one slot, of whatever kind the slot is
// set up for. It loads no ad: every show answers "no fill" through onFailed, on the main thread.
package com.renvozo.hwbusinesskit.core.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

public class MixAd {
    private final String adSlotId;
    private OnAdListener listener;

    public MixAd(String adSlotId) {
        this.adSlotId = adSlotId;
    }

    public void setOnAdListener(OnAdListener listener) {
        this.listener = listener;
    }

    /** Platform of the ad on screen; null, as none is ever shown. */
    public String getCurrentPlatform() {
        return null;
    }

    public void show(Activity activity) {
        noFill();
    }

    public void show(Activity activity, NativeAdView adView) {
        noFill();
    }

    public void destroy() {
        listener = null;
    }

    private void noFill() {
        Log.d("MixAd", "show " + adSlotId + ": no fill");
        final OnAdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onFailed(HWBusinessSDK.ERROR_NO_FILL));
        }
    }
}
