/*
 * Holds an activity, a container view and a NativeAdView, and routes ad data either to a click
 * handler or into the ad view. showAd passes the data to AdClickHandler at most once per instance,
 * guarded by the adRequested flag. addBannerView puts a caller-supplied view into the ad view only
 * when the ad type is "banner".
 */
package app.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.drarerix.photomaker.camera.makeuplus.filter.util.AdClickHandler;

public class NativeAdController {

    private Activity activity;
    private NativeAdView adView;
    private View container;
    private boolean adRequested;

    private OnAdListener listener;

    public NativeAdController(@NonNull Activity activity,@NonNull View container,
                              @NonNull NativeAdView adView, OnAdListener listener) {
        this.activity = activity;
        this.adView = adView;
        this.listener = listener;
        this.container = container;
    }

    public void showAd(AdData adData) {
        // only handled once per controller
        if (adRequested) {
            return;
        }
        // The flag is set before the handler runs, so later calls return early even if the handler
        // throws.
        adRequested = true;
        AdClickHandler.handle(activity, adData);
    }

    public void addBannerView(AdData adData, View view) {
        if( adData.getAdType().equals("banner") ) {
            final RelativeLayout.LayoutParams linLp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Existing children are cleared first so each banner replaces the previous one instead
            // of stacking on it.
            adView.removeAllViews();
            adView.addThirdPartyNativeAdView(view, linLp);
        }
    }

    public void setEnabled(boolean enabled) {

    }

    public void clear() {
    }
}
