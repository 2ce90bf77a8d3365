/*
 * Clips a ratio-keeping relative layout and its children to a rounded rectangle. The radius comes
 * from the CornerLayout attribute in pixels, and 0 when it is absent gives square corners. An
 * outline provider set in the constructor reports a round rect of the view's current size, and
 * setClipToOutline clips drawing to it.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/** Ratio-keeping relative layout whose corners (and children) are clipped round. */
public class RatioConnerRelativeLayout extends RatioRelativeLayout {

    private float cornerRadius;

    public RatioConnerRelativeLayout(Context context) {
        this(context, null);
    }

    public RatioConnerRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioConnerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerLayout, defStyleAttr, 0);
            // getDimension converts the XML value to pixels; e.g. 8dp at density 2 gives 16.
            cornerRadius = a.getDimension(R.styleable.CornerLayout_crl_cornerRadius, 0f);
            a.recycle();
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the size at the moment the outline is requested rather than at
                // construction, when it is still 0.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }

}
