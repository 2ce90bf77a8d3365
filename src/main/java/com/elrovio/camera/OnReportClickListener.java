package com.elrovio.camera;

import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

/** Told when the user taps "report" on a shown ad; gets the view holding that ad. */
public interface OnReportClickListener {
    void onReportClick(NativeAdView nativeAdView);
}
