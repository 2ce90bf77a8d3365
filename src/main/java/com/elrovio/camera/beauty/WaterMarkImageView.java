/*
 * onMeasure replaces the image view's sizing. The width comes from the parent, capped under
 * AT_MOST at the drawable's own width plus padding. The height follows the drawable's intrinsic
 * ratio and is then fitted to the parent's height spec. FIT_CENTER, set in the constructor, draws
 * the image inside that box.
 */
package com.elrovio.camera.beauty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The watermark on a saved picture's preview. Its height follows the watermark's own aspect ratio
 * at the width it is given, so the mark is never stretched.
 */
public class WaterMarkImageView extends AppCompatImageView {

    public WaterMarkImageView(Context context) {
        this(context, null);
    }

    public WaterMarkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterMarkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no drawable, a drawable without intrinsic size (such as a plain colour), or no
        // width limit, there is nothing to derive from, so default measuring is used.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0
                || widthMode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, d.getIntrinsicWidth() + getPaddingLeft() + getPaddingRight());
        }
        int content = width - getPaddingLeft() - getPaddingRight();
        // Example: EXACTLY 300 wide, no padding, drawable 200×50 gives 300*50/200 = 75; integer
        // division rounds down.
        int height = content * d.getIntrinsicHeight() / d.getIntrinsicWidth() + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps 75 under AT_MOST 100 and cuts it to 60 under AT_MOST 60, and an
        // EXACTLY height replaces it.
        setMeasuredDimension(width, View.resolveSize(height, heightMeasureSpec));
    }
}
