package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two pictures in one place, the first fading into the next as the progress goes from 0 to 1
 * (an icon's normal and selected looks while a selection animates).
 */
public class DoubleLayerImageView extends View {

    private Drawable firstDrawable;
    private Drawable nextDrawable;
    private float progress;

    public DoubleLayerImageView(Context context) {
        this(context, null);
    }

    public DoubleLayerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleLayerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFirstDrawable(Drawable drawable) {
        firstDrawable = drawable == null ? null : drawable.mutate();
        invalidate();
    }

    public void setNextDrawable(Drawable drawable) {
        nextDrawable = drawable == null ? null : drawable.mutate();
        invalidate();
    }

    /** 0 shows only the first picture, 1 only the next one; values outside are clamped. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLayer(canvas, firstDrawable, 1f - progress);
        drawLayer(canvas, nextDrawable, progress);
    }

    private void drawLayer(Canvas canvas, Drawable drawable, float alpha) {
        if (drawable == null || alpha <= 0f) {
            return;
        }
        // Centred and scaled down to fit, keeping the drawable's own aspect ratio.
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        int dw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : w;
        int dh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : h;
        float scale = Math.min(1f, Math.min(w / (float) Math.max(dw, 1), h / (float) Math.max(dh, 1)));
        int sw = Math.round(dw * scale);
        int sh = Math.round(dh * scale);
        int left = getPaddingLeft() + (w - sw) / 2;
        int top = getPaddingTop() + (h - sh) / 2;
        drawable.setBounds(left, top, left + sw, top + sh);
        drawable.setAlpha(Math.round(alpha * 255));
        drawable.draw(canvas);
    }
}
