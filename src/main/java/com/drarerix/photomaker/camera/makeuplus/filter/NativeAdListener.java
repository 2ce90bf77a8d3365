/*
 * Handles callbacks for the native ad on the share page and works directly on that page's fields
 * (shareFrom, adClicked, hostActivity). The container is shown when the ad shows, and both the
 * container and the ad view are hidden when it fails. Only the first click is passed on, and
 * puzzle sources log their show and click events. Third-party ad views are scaled toward the
 * screen width and centered, with a fixed 300x250 dp size for some platforms.
 */
package com.drarerix.photomaker.camera.makeuplus.filter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.library.util.display.DensityUtils;
import com.renvozo.library.util.Debug.Debug;
import com.elrovio.statistics.StatisticsAgent;
import com.drarerix.photomaker.camera.makeuplus.filter.util.AdClickHandler;

import java.util.HashMap;
import java.util.Map;

class NativeAdListener extends OnAdListener {
    final BaseSharePage sharePage;
    final RelativeLayout adContainer;
    final NativeAdView nativeAdView;
    /**
     * The container and the ad view passed here are the ones shown and hidden by the callbacks
     * below.
     */
    NativeAdListener(BaseSharePage sharePage, RelativeLayout adContainer,final NativeAdView nativeAdView) {
        this.sharePage = sharePage;
        this.adContainer = adContainer;
        this.nativeAdView = nativeAdView;
    }
@Override
    public void onClick(@NonNull AdData adData) {
        if (!sharePage.isSelfieMode() && sharePage.shareFrom == BaseSharePage.FROM_PUZZLE) {
Map<String, String> params = new HashMap<>(4);
            params.put("platform", adData.getPlatform());
            params.put("ID", adData.getAdId());
            StatisticsAgent.logEventWithMap("ad_puzzlesave_share_adclk", params);
        }
        // adClicked lives on the page, so only the first click per page is handled; the puzzle
        // click event above is still logged on every click.
        if (sharePage.adClicked) {
            return;
        }
        sharePage.adClicked = true;
        AdClickHandler.handleAdClick(sharePage.hostActivity, adData);
    }

    @Override
    public void onShowed(@NonNull AdData adData) {
        if (adContainer.getVisibility() != View.VISIBLE) {
adContainer.setVisibility(View.VISIBLE);
        }
        if (sharePage.shareFrom == BaseSharePage.FROM_PUZZLE) {
            Map<String, String> params = new HashMap<>(4);
            params.put("platform", adData.getPlatform());
            params.put("ID", adData.getAdId());
            StatisticsAgent.logEventWithMap("ad_puzzlesave_share_adshow", params);
        }
    }

    @Override
    public void onFailed(int errorCode) {
        super.onFailed(errorCode);
// Error codes 1300 and 1301 leave both views as they are; any other failure hides them.
if(errorCode == 1300 || errorCode == 1301) return;
adContainer.setVisibility(View.GONE);
        nativeAdView.setVisibility(View.GONE);
    }

    @Override
    public void onAddThirdPartyNativeAdView(@NonNull AdData adData, @NonNull View thirdPartyAdView) {
        // Image views keep their aspect ratio. Other views get scaled once they are laid out,
        // except DFP 300*250 banners.
        if (thirdPartyAdView instanceof ImageView) {
            ((ImageView) thirdPartyAdView).setAdjustViewBounds(true);
        } else {
            if (!("banner_300*250".equals(adData.getAdType()) && "dfp".equals(adData.getPlatform()))) {
            thirdPartyAdView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //make sure call only once
try {
                        if (isMediationBanner(adData)) {
                            thirdPartyAdView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
return;
                        }
// The target width is the screen minus 27 dp on each side. Example: a 1080 px screen at density 3
// gives 1080 - 162 = 918 px, so a view measured at 600 px scales by 1.53.
float targetWidth = DensityUtils.getScreenWidthPixels() - DensityUtils.dip2px(sharePage.hostActivity, 27.0f) * 2.0f;
float scale = targetWidth / thirdPartyAdView.getMeasuredWidth();
thirdPartyAdView.setScaleX(scale);
thirdPartyAdView.setScaleY(scale);
                    } catch (Exception e) {
Debug.c(e);
                    }

                    // The listener removes itself after its first run, so the scale is set only
                    // once.
                    thirdPartyAdView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                private boolean isMediationBanner(AdData adData) {
                    return adData != null && "banner_300*250".equalsIgnoreCase(adData.getAdType()) && ("mopub_mediation".equalsIgnoreCase(adData.getPlatform()) || "adx".equalsIgnoreCase(adData.getPlatform()) || "meitu_adx".equalsIgnoreCase(adData.getPlatform()));
                }
            });
            }

            // Clears the ad view's side margins for non-image views.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nativeAdView.getLayoutParams();
params.leftMargin = 0;
params.rightMargin = 0;
nativeAdView.setLayoutParams(params);
        }
// Clears any earlier ad, so only the new view is inside.
nativeAdView.removeAllViews();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                                             RelativeLayout.LayoutParams.WRAP_CONTENT);

        // These two platforms get a fixed 300x250 dp box; others wrap their content.
        if ("mopub_mediation".equalsIgnoreCase(adData.getPlatform()) || "meitu_adx".equalsIgnoreCase(adData.getPlatform())) {
            params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(300), DensityUtils.dp2px(250));
        }
params.addRule(RelativeLayout.CENTER_IN_PARENT);
nativeAdView.addThirdPartyNativeAdView(thirdPartyAdView, params);
    }
}
