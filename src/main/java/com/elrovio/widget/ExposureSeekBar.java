/*
 * Vertical exposure slider. When it is built from code without attributes, it starts at progress
 * 50 of max 100.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The camera's exposure slider: a vertical bar whose middle is no correction. */
public class ExposureSeekBar extends BreathVerticalSeekBar {

    public ExposureSeekBar(Context context) {
        this(context, null);
    }

    public ExposureSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public ExposureSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only bars built from code get these defaults. A bar inflated from XML keeps the max and
        // progress that its attributes give.
        if (attrs == null) {
            setMax(100);
            setProgress(50);
        }
    }
}
