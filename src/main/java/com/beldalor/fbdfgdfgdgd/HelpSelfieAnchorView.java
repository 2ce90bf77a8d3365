/*
 * Draws the base photo scaled to fit inside the view and centred, then a ring at each anchor
 * point, mapped into view coordinates with the same scale and offset. Each setter only stores its
 * value and redraws. The results array colours the rings by index. startAnchorAnimation runs an
 * endless one-second animator whose value becomes pulse, which adds a second ring that grows and
 * fades. stopAnchorAnimation, also called on detach, cancels the animator and sets pulse back to
 * zero.
 */
package com.beldalor.fbdfgdfgdgd;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * The help-selfie confirm view: the base photo, fitted to the view, with a pulsing ring at each
 * anchor point (points in the photo's pixels). A checked anchor turns green, an unchecked one red;
 * before any check they are white.
 */
public class HelpSelfieAnchorView extends View {

    private static final int COLOR_IDLE = Color.WHITE;
    private static final int COLOR_PASSED = Color.rgb(76, 217, 100);
    private static final int COLOR_FAILED = Color.rgb(255, 59, 48);

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap baseBitmap;
    private PointF[] anchorPoints;
    private boolean[] checkedResult;
    private int anchorRadius;
    private float pulse;
    private ValueAnimator animator;

    public HelpSelfieAnchorView(Context context) {
        this(context, null);
    }

    public HelpSelfieAnchorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpSelfieAnchorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The ring stroke is 2 dp, so at density 3 it is 6 px wide.
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setAnchorRadius(int anchorRadius) {
        this.anchorRadius = anchorRadius;
        invalidate();
    }

    public void setAnchorPoints(PointF[] anchorPoints) {
        this.anchorPoints = anchorPoints;
        invalidate();
    }

    public void setBaseBitmap(Bitmap baseBitmap) {
        this.baseBitmap = baseBitmap;
        invalidate();
    }

    /** One result an anchor: true where the new shot matches that anchor. */
    public void setCheckedResult(boolean[] checkedResult) {
        this.checkedResult = checkedResult;
        invalidate();
    }

    /** Clears the results, so every anchor shows unchecked again. */
    public void resetAnchors() {
        checkedResult = null;
        invalidate();
    }

    public void startAnchorAnimation() {
        // An earlier animator is cancelled first, so calling start twice leaves one animator
        // updating pulse, not two.
        stopAnchorAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            pulse = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnchorAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // With pulse at zero, onDraw skips the growing ring and draws only the fixed one.
        pulse = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats forever, so it is cancelled here to stop it redrawing a view that
        // is off the window.
        stopAnchorAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no bitmap, or a recycled one, scale stays 1 and the offsets stay 0, so anchors are
        // drawn at their raw pixel values.
        float scale = 1f;
        float dx = 0f;
        float dy = 0f;
        if (baseBitmap != null && !baseBitmap.isRecycled()) {
            // This is the fit scale. A 3000x4000 photo in a 1080x1920 view gives min(0.36, 0.48) =
            // 0.36, so the photo shows at 1080x1440 with dx 0 and dy (1920 - 1440) / 2 = 240.
            scale = Math.min(getWidth() / (float) baseBitmap.getWidth(), getHeight() / (float) baseBitmap.getHeight());
            dx = (getWidth() - baseBitmap.getWidth() * scale) / 2f;
            dy = (getHeight() - baseBitmap.getHeight() * scale) / 2f;
            matrix.setScale(scale, scale);
            matrix.postTranslate(dx, dy);
            canvas.drawBitmap(baseBitmap, matrix, bitmapPaint);
        }
        if (anchorPoints == null) {
            return;
        }
        for (int i = 0; i < anchorPoints.length; i++) {
            PointF p = anchorPoints[i];
            if (p == null) {
                continue;
            }
            int color = COLOR_IDLE;
            // A null array, as after resetAnchors, or one shorter than the anchors, leaves the
            // uncovered anchors white.
            if (checkedResult != null && i < checkedResult.length) {
                color = checkedResult[i] ? COLOR_PASSED : COLOR_FAILED;
            }
            float cx = dx + p.x * scale;
            float cy = dy + p.y * scale;
            ringPaint.setColor(color);
            ringPaint.setAlpha(255);
            // The radius is in view pixels and does not scale with the photo.
            canvas.drawCircle(cx, cy, anchorRadius, ringPaint);
            if (pulse > 0f) {
                // The pulse ring grows from one to two radii while it fades. For example, pulse
                // 0.25 draws at 1.25 radii with alpha 191.
                ringPaint.setAlpha((int) (255 * (1f - pulse)));
                canvas.drawCircle(cx, cy, anchorRadius * (1f + pulse), ringPaint);
            }
        }
    }
}
