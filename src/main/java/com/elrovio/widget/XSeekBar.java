/*
 * Draws a horizontal track, a filled segment and a round thumb for an integer progress in [min,
 * max], and lets the user drag or tap to set it. Touches go through trackTo(), which maps x to a
 * rounded value, while code calls setProgress(). Both clamp the value, update the drawn position
 * and notify listeners through dispatchProgress() only when the integer value changes.
 * drawnProgress is what onDraw shows; it can differ from progress while a setProgress animation
 * runs, and any touch or new setProgress cancels that animation. The range, colours and sizes can
 * come from XML attributes.
 */
package com.elrovio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal seek bar over a range [min, max] (min may be negative: then the filled part grows
 * from zero). Dragging or tapping moves the thumb and reports the progress to every listener.
 */
public class XSeekBar extends View {

    public interface OnProgressChangeListener {
        /** value is progress as a fraction of the range, 0..1. */
        void onProgressChange(int progress, float value, boolean fromUser);

        /**
         * Called once at touch-down, before the first progress change from that touch.
         */
        default void onStartTracking(int progress) {
        }

        /**
         * Called at touch-up or cancel, after the final position has been applied.
         */
        default void onStopTracking(int progress) {
        }
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each listener is held at most once, and dispatch iterates over a copy so that a listener
     * added during a callback does not break the loop.
     */
    private final List<OnProgressChangeListener> listeners = new ArrayList<>();
    private int min;
    private int max = 100;
    private int progress;
    /**
     * Thumb position in value units as drawn; it is a float so an animation can move it between
     * whole values.
     */
    private float drawnProgress;
    private float trackHeight;
    private float thumbRadius;
    /**
     * When false, touches are not consumed, but setProgress still works.
     */
    private boolean seekEnable = true;
    /**
     * True from touch-down until up or cancel, so onStopTracking is sent only for a gesture this
     * view started.
     */
    private boolean tracking;
    private ValueAnimator animator;

    public XSeekBar(Context context) {
        this(context, null);
    }

    public XSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackHeight = dp(2);
        thumbRadius = dp(8);
        int trackColor = 0x4DFFFFFF;
        int progressColor = 0xFFFB5986;
        int thumbColor = 0xFFFFFFFF;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XSeekBar, defStyleAttr, 0);
            min = a.getInt(R.styleable.XSeekBar_xsb_min, min);
            max = a.getInt(R.styleable.XSeekBar_xsb_max, max);
            // Progress defaults to min, which has already been read from the same attributes.
            progress = a.getInt(R.styleable.XSeekBar_xsb_progress, min);
            trackColor = a.getColor(R.styleable.XSeekBar_xsb_trackColor, trackColor);
            progressColor = a.getColor(R.styleable.XSeekBar_xsb_progressColor, progressColor);
            thumbColor = a.getColor(R.styleable.XSeekBar_xsb_thumbColor, thumbColor);
            trackHeight = a.getDimension(R.styleable.XSeekBar_xsb_trackHeight, trackHeight);
            thumbRadius = a.getDimension(R.styleable.XSeekBar_xsb_thumbRadius, thumbRadius);
            a.recycle();
        } else {
            progress = min;
        }
        // An XML progress outside the range is clamped: 150 with max 100 becomes 100.
        progress = clamp(progress);
        drawnProgress = progress;
        trackPaint.setColor(trackColor);
        progressPaint.setColor(progressColor);
        thumbPaint.setColor(thumbColor);
        thumbPaint.setShadowLayer(dp(1), 0, 0, 0x33000000);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void addOnProgressChangeListener(OnProgressChangeListener listener) {
        // Null and duplicate listeners are ignored, so no listener is called twice for one change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    /** Sets the progress from code (listeners get fromUser false), optionally animating the thumb. */
    public void setProgress(int progress, boolean animate) {
        int value = clamp(progress);
        // Any running animation is cancelled first, so its stale frames cannot overwrite the new
        // position.
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            // The animation starts from the drawn position, not from progress, so an interrupted
            // animation continues smoothly; listeners get the target value at once.
            animator = ValueAnimator.ofFloat(drawnProgress, value).setDuration(200);
            animator.addUpdateListener(a -> {
                drawnProgress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            drawnProgress = value;
            invalidate();
        }
        // Listeners hear only real changes: setting the current value again, or an out-of-range
        // value that clamps to it, notifies no one.
        if (value != this.progress) {
            this.progress = value;
            dispatchProgress(false);
        }
    }

    public boolean isSeekEnable() {
        return seekEnable;
    }

    public void setSeekEnable(boolean seekEnable) {
        this.seekEnable = seekEnable;
    }

    private int clamp(int value) {
        return Math.max(min, Math.min(max, value));
    }

    private void dispatchProgress(boolean fromUser) {
        // Fraction of the range: with min -50, max 50 and progress 25 it is 75 / 100 = 0.75.
        float fraction = (progress - min) / (float) (max - min);
        for (OnProgressChangeListener listener : new ArrayList<>(listeners)) {
            listener.onProgressChange(progress, fraction, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits the thumb's diameter plus 4 dp and the padding, so 16 dp + 4 dp = 20 dp
        // with the default radius; the width follows the parent's spec.
        int height = (int) (thumbRadius * 2 + dp(4)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float trackLeft() {
        // The track is inset by the thumb radius at both ends, so the thumb stays inside the
        // padding at min and at max.
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(float value) {
        // Linear map from value to x: with a track from 20 to 220, min 0 and max 100, the value 25
        // lands at 70.
        return trackLeft() + (trackRight() - trackLeft()) * (value - min) / (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = trackHeight / 2f;
        canvas.drawRoundRect(trackLeft(), cy - half, trackRight(), cy + half, half, half, trackPaint);
        // When the range spans zero the fill starts at zero, so progress -30 fills leftwards from
        // the zero point; otherwise the fill starts at min.
        float start = xOf(min < 0 && max > 0 ? 0 : min);
        float thumbX = xOf(drawnProgress);
        // Taking the min and max of the two ends lets the fill run either way from its start.
        canvas.drawRoundRect(Math.min(start, thumbX), cy - half, Math.max(start, thumbX), cy + half, half, half, progressPaint);
        canvas.drawCircle(thumbX, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar, or one with seeking turned off, consumes no touches.
        if (!seekEnable || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                // Keeps scrolling parents from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnProgressChangeListener listener : new ArrayList<>(listeners)) {
                    listener.onStartTracking(progress);
                }
                // A tap moves the thumb straight to the touch point; the user does not have to
                // grab the thumb.
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    // Up and cancel both apply the last x, and only when a touch-down on this view
                    // started tracking.
                    trackTo(event.getX());
                    tracking = false;
                    for (OnProgressChangeListener listener : new ArrayList<>(listeners)) {
                        listener.onStopTracking(progress);
                    }
                    // Only an up counts as a click; a cancelled gesture does not.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void trackTo(float x) {
        float width = trackRight() - trackLeft();
        // Before layout, or when padding and thumb leave no track, touches change nothing.
        if (width <= 0) {
            return;
        }
        // x is clamped to the track, so touches beyond either end give min or max; with a track of
        // 20..220, min 0 and max 100, x 121 gives fraction 0.505 and value round(50.5) = 51.
        float fraction = Math.max(0f, Math.min(1f, (x - trackLeft()) / width));
        int value = clamp(Math.round(min + fraction * (max - min)));
        if (animator != null) {
            animator.cancel();
        }
        // The thumb jumps to the rounded value, so dragging snaps to whole steps.
        drawnProgress = value;
        invalidate();
        if (value != progress) {
            progress = value;
            dispatchProgress(true);
        }
    }
}
