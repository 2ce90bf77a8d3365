package com.elrovio.camera.mvp.helper;

import android.content.Context;
import android.view.View;

/**
 * Marks the control that started a capture: the indicator line is moved under that control and
 * shown while the capture runs.
 */
public class CaptureIndicatorHelper {

    private final View indicator;
    private final View anchor;

    public CaptureIndicatorHelper(Context context, View indicator, View anchor) {
        this.indicator = indicator;
        this.anchor = anchor;
    }

    public void setVisible(boolean visible) {
        if (visible) {
            // Centred under the anchor; both views share the same parent coordinates.
            float anchorCenter = anchor.getX() + anchor.getWidth() / 2f;
            indicator.setTranslationX(anchorCenter - (indicator.getLeft() + indicator.getWidth() / 2f));
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }
}
