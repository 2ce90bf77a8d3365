/*
 * A LinearLayout that paints a rounded background and clips itself to the same shape through a
 * RoundViewDelegate read from its attributes.
 */
package com.elrovio.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** Linear layout with a rounded background and rounded clipping (see {@link RoundViewDelegate}). */
public class RoundLinearLayout extends LinearLayout {

    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate reads the RoundView attributes from attrs; with no attrs it only clips,
        // with a zero radius.
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Lets a half-height radius follow the new height and refreshes the outline.
        delegate.onSizeChanged();
    }
}
