/*
 * Uses ProgressBar only for its progress value. onDraw does not call super, so only this ring is
 * painted: a faint full circle, and a white arc from the top whose sweep is progress/max of 360
 * degrees. A linear ValueAnimator steps progress from 0 to MAX over DURATION ms. start, stop and
 * detach each cancel the current animator first, so only one run ever writes the progress.
 */
package com.elrovio.camera.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

/**
 * Ring drawn around the shutter while a fast capture runs: start() fills it from empty to full
 * over the capture time, stop() ends the run and empties it.
 */
public class FastCaptureProgressBar extends ProgressBar {

    /**
     * Fine steps for a smooth arc: halfway through the run progress is about 500, which gives a
     * 180 degree sweep.
     */
    private static final int MAX = 1000;
    /**
     * Length of one fill in milliseconds.
     */
    private static final long DURATION = 1500;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private ValueAnimator animator;

    public FastCaptureProgressBar(Context context) {
        this(context, null);
    }

    public FastCaptureProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastCaptureProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        setMax(MAX);
        setProgress(0);
        // A 3 dp stroke shared by track and arc; at density 2 that is 6 px.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x4DFFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFFFFFF);
    }

    /** Starts filling from empty; a run already going starts over. */
    public void start() {
        // The old animator is cancelled first so its update callbacks cannot overwrite the new
        // run's progress.
        stopAnimator();
        setProgress(0);
        animator = ValueAnimator.ofInt(0, getMax());
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    /** Ends the run and empties the ring. */
    public void stop() {
        stopAnimator();
        setProgress(0);
    }

    private void stopAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling keeps the animator from updating a view that has left the window.
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // line inside the padding.
        float inset = trackPaint.getStrokeWidth() / 2;
        arcBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        float size = Math.min(arcBounds.width(), arcBounds.height());
        // Centres a square in the bounds: 200 by 120 gives size 120, inset 40 on each side, a 120
        // by 120 circle.
        arcBounds.inset((arcBounds.width() - size) / 2, (arcBounds.height() - size) / 2);
        canvas.drawOval(arcBounds, trackPaint);
        // Progress 250 of 1000 gives a 90 degree sweep clockwise from 12 o'clock.
        float sweep = 360f * getProgress() / getMax();
        if (sweep > 0) {
            canvas.drawArc(arcBounds, -90, sweep, false, progressPaint);
        }
    }
}
