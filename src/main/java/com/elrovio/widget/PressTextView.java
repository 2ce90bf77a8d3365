/*
 * Dims a text view while it is pressed or disabled. The constructor reads the dimmed alpha from
 * the PressView attributes, defaulting to 0.5, and makes the view clickable so that touches set
 * the pressed state. drawableStateChanged then applies the alpha again each time the press or
 * enabled state changes.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Text view that dims while pressed (and when disabled). */
public class PressTextView extends AppCompatTextView {

    private float pressedAlpha = 0.5f;

    public PressTextView(Context context) {
        this(context, null);
    }

    public PressTextView(Context context, AttributeSet attrs) {
        // Passes the platform text view style as the default, so themed text appearance still
        // applies through this constructor.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PressView, defStyleAttr, 0);
            pressedAlpha = a.getFloat(R.styleable.PressView_pv_pressedAlpha, pressedAlpha);
            a.recycle();
        }
        setClickable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // E.g. pv_pressedAlpha set to 0.3 gives 0.3 while down and 1 after release.
        setAlpha(isPressed() || !isEnabled() ? pressedAlpha : 1f);
    }
}
