/*
 * An AppCompat text view whose rounded background and rounded clip are managed by a
 * RoundViewDelegate, which it also updates on every size change.
 */
package com.elrovio.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text view with a rounded background and rounded clipping (see {@link RoundViewDelegate}). */
public class RoundTextView extends AppCompatTextView {

    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        // Defaults to the platform text view style, as a plain TextView does, so themed text
        // appearance still applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // After the new size is set, the delegate redraws a half-height radius and refreshes the
        // outline.
        delegate.onSizeChanged();
    }
}
