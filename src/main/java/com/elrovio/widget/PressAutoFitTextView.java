/*
 * Sets its alpha on each drawable-state change: pressedAlpha while pressed or disabled, fully
 * opaque otherwise. The dim level comes from an attribute and defaults to 0.5.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Auto-fit text view that dims while pressed (and when disabled). */
public class PressAutoFitTextView extends AutoFitTextView {

    private float pressedAlpha = 0.5f;

    public PressAutoFitTextView(Context context) {
        this(context, null);
    }

    public PressAutoFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PressAutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PressView, defStyleAttr, 0);
            pressedAlpha = a.getFloat(R.styleable.PressView_pv_pressedAlpha, pressedAlpha);
            a.recycle();
        }
        // Without being clickable, the view does not take the touch and never enters the pressed
        // state.
        setClickable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() || !isEnabled() ? pressedAlpha : 1f);
    }
}
