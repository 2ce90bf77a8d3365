/*
 * Lets long text scroll within the view's own bounds, with a vertical scroll bar, so the view can
 * sit in a fixed-height box.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text page (terms, privacy) that scrolls inside itself. */
public class TextPageView extends AppCompatTextView {

    public TextPageView(Context context) {
        this(context, null);
    }

    public TextPageView(Context context, AttributeSet attrs) {
        // Passes the platform text view style, so the view is styled like a normal TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this movement method, text taller than the view is cut off and drags do not
        // scroll it.
        setMovementMethod(new android.text.method.ScrollingMovementMethod());
        setVerticalScrollBarEnabled(true);
    }
}
