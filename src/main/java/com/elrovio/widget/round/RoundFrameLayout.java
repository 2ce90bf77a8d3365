/*
 * A FrameLayout whose rounded background and rounded clip come from a RoundViewDelegate built from
 * its layout attributes. The only other work here is passing size changes on to the delegate.
 */
package com.elrovio.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** Frame layout with a rounded background and rounded clipping (see {@link RoundViewDelegate}). */
public class RoundFrameLayout extends FrameLayout {

    private final RoundViewDelegate delegate;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built after super so the view exists when the delegate sets its outline provider and
        // background.
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The delegate recomputes a half-height radius and refreshes the clip outline for the new
        // size.
        delegate.onSizeChanged();
    }
}
