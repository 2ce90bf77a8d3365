/*
 * Makes an outlined text view clickable and halves its alpha while it is pressed or disabled,
 * restoring full alpha otherwise. The 0.5 is fixed here instead of being read from attributes.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.elrovio.comic.widget.StrokeTextView;

/** Outlined text view that dims while pressed (and when disabled). */
public class PressStrokeTextView extends StrokeTextView {

    public PressStrokeTextView(Context context) {
        this(context, null);
    }

    public PressStrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PressStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Runs on every drawable state change, so release or re-enabling brings the alpha back to
        // 1.
        setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
    }
}
