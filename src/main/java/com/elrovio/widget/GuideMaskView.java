package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Dimmed layer behind a first-use guide; a tap anywhere dismisses it (hides the view). */
public class GuideMaskView extends MaskView {

    public GuideMaskView(Context context) {
        this(context, null);
    }

    public GuideMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        setVisibility(GONE);
        return super.performClick();
    }
}
