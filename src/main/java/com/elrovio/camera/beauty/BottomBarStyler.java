/*
 * applyStyle picks everything from isLongScreen: the bar background, the text colour of each
 * TextView inside the back and share buttons and of the sound toggle, and the loading spinner's
 * tint. tintLabels walks the view tree depth first, so labels nested inside layouts are reached
 * too. Here the helper serves only to supply an Activity for resolving a colour resource.
 */
package com.elrovio.camera.beauty;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elrovio.widget.IconFrontLayout;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.wheelview.CheckStrokeTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Colours of the video confirm page's bottom bar: over a long video the bar is see-through with
 * white labels, otherwise it is white with dark labels.
 */
public class BottomBarStyler {

    /**
     * Fully opaque ARGB value used for the labels on the white bar.
     */
    private static final int DARK_TEXT = 0xFF333333;

    private final ConfirmActionHelper helper;

    public BottomBarStyler(ConfirmActionHelper helper) {
        this.helper = helper;
    }

    public void applyStyle(boolean isLongScreen, RelativeLayout bottomArea, IconFrontLayout backButton,
                           IconFrontLayout shareButton, PressImageView saveButton,
                           CheckStrokeTextView soundButton, ProgressBar loadingBar) {
        int textColor = isLongScreen ? Color.WHITE : DARK_TEXT;
        bottomArea.setBackgroundColor(isLongScreen ? Color.TRANSPARENT : Color.WHITE);
        tintLabels(backButton, textColor);
        tintLabels(shareButton, textColor);
        // the save button keeps its own pictures (download / saved)
        soundButton.setTextColor(textColor);
        // On the see-through bar the spinner is white like the labels. On the white bar it takes
        // color_FB5986 from resources, resolved through the helper's Activity.
        int loadingColor = isLongScreen ? Color.WHITE
                : ContextCompat.getColor(helper.getActivity(), R.color.color_FB5986);
        loadingBar.setIndeterminateTintList(ColorStateList.valueOf(loadingColor));
    }

    /**
     * Recurses into every ViewGroup; views that are neither a TextView nor a ViewGroup, such as
     * images, are left unchanged.
     */
    private static void tintLabels(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tintLabels(group.getChildAt(i), color);
            }
        }
    }
}
