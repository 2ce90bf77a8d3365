/*
 * Reads the RoundView attributes once, clips the view to a rounded rectangle through an outline
 * provider, and paints a GradientDrawable background with the same radius. The radius is either
 * the fixed corner radius or half the current height, so a 40 px tall view gets 20 px corners. The
 * host views call onSizeChanged on each resize so both the shape and the clip follow the height.
 * The background is only replaced when a colour or stroke is set, so otherwise the view keeps its
 * own.
 */
package com.elrovio.widget.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Shared by the round views: paints the view's background as a rounded rectangle (fill colour,
 * corner radius, stroke) and clips the view and its children to the same shape.
 */
public class RoundViewDelegate {

    private final View view;
    /**
     * One drawable, changed in place by every apply call.
     */
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private float cornerRadius;
    private boolean radiusHalfHeight;
    private int strokeWidth;
    private int strokeColor;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
            backgroundColor = a.getColor(R.styleable.RoundView_rv_backgroundColor, 0);
            cornerRadius = a.getDimension(R.styleable.RoundView_rv_cornerRadius, 0f);
            // When true, the radius is taken from the height at each use and cornerRadius is
            // ignored.
            radiusHalfHeight = a.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
            strokeWidth = a.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
            strokeColor = a.getColor(R.styleable.RoundView_rv_strokeColor, 0);
            a.recycle();
        }
        // The provider is asked again after each invalidateOutline, so the clip uses the current
        // size and radius.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), getRadius());
            }
        });
        view.setClipToOutline(true);
        // A colour of 0 counts as unset, so a fully transparent fill with no stroke leaves the
        // view's own background.
        boolean styled = backgroundColor != 0 || strokeWidth > 0;
        if (styled) {
            apply();
        }
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        apply();
    }

    /** Called by the views when their size changes, for the half-height radius. */
    public void onSizeChanged() {
        if (radiusHalfHeight) {
            apply();
        }
        view.invalidateOutline();
    }

    private float getRadius() {
        // Before layout the height is 0, so a half-height radius is 0 until the first size change.
        return radiusHalfHeight ? view.getHeight() / 2f : cornerRadius;
    }

    private void apply() {
        background.setColor(backgroundColor);
        background.setCornerRadius(getRadius());
        // A stroke width of 0 draws no border.
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
    }
}
