/*
 * Clips the layout and everything drawn in it to a rounded rectangle: the radius comes from the
 * crl_cornerRadius attribute or setCornerRadius, and an outline provider reads the field whenever
 * the outline is rebuilt.
 */
package com.beldalor.sfdfsdfsd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Relative layout whose corners (and children) are clipped round. */
public class RoundCornerRelativeLayout extends RelativeLayout {

    private float cornerRadius;

    public RoundCornerRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundCornerRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes the radius stays 0, giving square corners until setCornerRadius is
        // called.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerLayout, defStyleAttr, 0);
            cornerRadius = a.getDimension(R.styleable.CornerLayout_crl_cornerRadius, 0f);
            a.recycle();
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }


    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // The provider only runs when the outline is rebuilt, so without this call the old radius
        // would remain.
        invalidateOutline();
    }
}
