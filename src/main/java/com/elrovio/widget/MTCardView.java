/*
 * A CardView under another name with nothing added. Corners, elevation and padding come from the
 * library class and its XML attributes.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** Card (rounded, elevated container) used by the home banners. */
public class MTCardView extends CardView {

    public MTCardView(Context context) {
        super(context);
    }

    public MTCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MTCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
