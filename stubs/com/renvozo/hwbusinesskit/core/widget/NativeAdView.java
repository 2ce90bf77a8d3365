// Stand-in for the maker's ad SDK (hwbusinesskit): the view an ad is shown in. A plain, empty
// RelativeLayout (callers give it RelativeLayout rules); no ad ever fills it.
package com.renvozo.hwbusinesskit.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class NativeAdView extends RelativeLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Places the view an ad network made for an ad. */
    public void addThirdPartyNativeAdView(View adView, ViewGroup.LayoutParams params) {
        addView(adView, params);
    }

    /** The cover image of a native ad; null, since no native ad is ever bound. */
    public ImageView getIvCover() {
        return null;
    }
}
