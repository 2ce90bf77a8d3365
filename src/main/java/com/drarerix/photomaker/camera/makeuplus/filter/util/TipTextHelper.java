/*
 * Shows a tip in a TextView with a text size chosen by its length, adjusted padding and a
 * one-second fade-in.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class TipTextHelper {


    public static void showTip(Context context, TextView textView, String tip) {
        // A null or empty tip leaves the view unchanged, including its visibility.
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        textView.setVisibility(View.VISIBLE);

        float size;
        // Tips of more than six characters use the small size: 7 characters are small, 6 are
        // large.
        if (tip.length() > 6) {
            size = context.getResources().getDimensionPixelSize(R.dimen.tip_small_text_size);
        } else {
            size = context.getResources().getDimensionPixelSize(R.dimen.tip_large_text_size);
        }
        int paddingHorizon = context.getResources().getDimensionPixelSize(R.dimen.tip_horizon_padding);
        int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.tip_bottom_padding);
        textView.setPadding(paddingHorizon, textView.getPaddingTop(), paddingHorizon, paddingBottom);
        // Pixel units, because the dimension was already read as a pixel size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setText(tip);
        // Alpha starts at 0, so the text fades in over 1000 ms even though the view is already
        // visible.
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "alpha", 0, 1);
        animator.setDuration(1000);
        animator.start();
    }


}
