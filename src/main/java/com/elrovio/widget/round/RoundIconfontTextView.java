/*
 * An icon font view that hands its rounded background and rounded clip to a RoundViewDelegate. It
 * also tells the delegate about every resize so the corners follow the height.
 */
package com.elrovio.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import com.elrovio.widget.IconFrontView;

/** Icon font text view with a rounded background and rounded clipping (see {@link RoundViewDelegate}). */
public class RoundIconfontTextView extends IconFrontView {

    private final RoundViewDelegate delegate;

    public RoundIconfontTextView(Context context) {
        this(context, null);
    }

    public RoundIconfontTextView(Context context, AttributeSet attrs) {
        // Uses the platform text view style as the default, so the text attributes of the theme
        // still apply when the view is inflated.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundIconfontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs after super so the delegate sees the new height when it redraws the shape.
        delegate.onSizeChanged();
    }
}
