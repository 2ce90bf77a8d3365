package com.beldalor.sfdfsdfsd.widget.gesturewidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Zoomable photo view with a processed layer over its picture: the picture given with
 * setImageBitmap is the filter bitmap, the processed one given with setBlurDarkBitmap covers it
 * in the same place, and setShowOriginalBitmap(true) shows the picture alone (for comparing).
 * BlurWipeHelper reads the two bitmaps and their paints to draw its wipe between them.
 */
public class RealtimeFilterImageView extends GestureImageView {

    private Bitmap blurDarkBitmap;
    private boolean showOriginalBitmap;
    private final Paint blurDarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint filterPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public RealtimeFilterImageView(Context context) {
        this(context, null);
    }

    public RealtimeFilterImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealtimeFilterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBlurDarkBitmap(Bitmap bitmap) {
        blurDarkBitmap = bitmap;
        invalidate();
    }

    public Bitmap getBlurDarkBitmap() {
        return blurDarkBitmap;
    }

    /** The picture's own bitmap; null when the picture is not a bitmap. */
    public Bitmap getFilterBitmap() {
        Drawable d = getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    public Paint getBlurDarkPaint() {
        return blurDarkPaint;
    }

    public Paint getFilterPaint() {
        return filterPaint;
    }

    public void setShowOriginalBitmap(boolean show) {
        showOriginalBitmap = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (showOriginalBitmap || blurDarkBitmap == null || blurDarkBitmap.isRecycled()) {
            super.onDraw(canvas);
            return;
        }
        // The layer takes the picture's place, so it zooms and pans with it; with no picture it
        // is fitted by its own size.
        Drawable d = getDrawable();
        int dw = d != null && d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : blurDarkBitmap.getWidth();
        int dh = d != null && d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : blurDarkBitmap.getHeight();
        int save = canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        if (d != null) {
            canvas.concat(getImageMatrix());
        } else {
            float scale = Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dw,
                    (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) dh);
            canvas.scale(scale, scale);
        }
        canvas.scale(dw / (float) blurDarkBitmap.getWidth(), dh / (float) blurDarkBitmap.getHeight());
        canvas.drawBitmap(blurDarkBitmap, 0, 0, blurDarkPaint);
        canvas.restoreToCount(save);
    }
}
