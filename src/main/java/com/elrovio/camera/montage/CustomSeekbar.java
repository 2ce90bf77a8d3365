/*
 * Draws a horizontal bar whose filled length and thumb position follow an integer progress kept
 * within 0..progressEnd, with sizes and colours taken from XML attributes or from dp defaults.
 * Progress changes either through setProgress, reported with fromUser false, or through touches
 * that trackTo maps to the nearest step, reported with fromUser true. Both paths redraw and notify
 * only when the value really changes. A touch gesture reports its start on down, each change while
 * dragging, and its stop on up or cancel. Half the thumb is reserved at each end, so the thumb
 * circle stays inside the padded width.
 */
package com.elrovio.camera.montage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Discrete seek bar from 0 to progressEnd: a track, the filled part up to the thumb and a round
 * thumb of thumbSize. Touches move the thumb to the nearest step and report to the listener.
 */
public class CustomSeekbar extends View {

    /**
     * onStartTracking gets the progress before the touch moves it; onStopTracking is called on up
     * and on cancel, always with fromUser true.
     */
    public interface OnProgressChangeListener {
        void onStartTracking(int progress);

        void onProgressChanged(int progress, boolean fromUser);

        void onStopTracking(int progress, boolean fromUser);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Attributes can only raise this to at least 1, so the divisions in onDraw never divide by
     * zero.
     */
    private int progressEnd = 100;
    /**
     * Kept within 0..progressEnd by the constructor, setProgress and trackTo.
     */
    private int progress;
    private int thumbSize;
    /**
     * In pixels; half of it is also the corner radius of the track and the filled part.
     */
    private float trackHeight;
    private OnProgressChangeListener listener;

    public CustomSeekbar(Context context) {
        this(context, null);
    }

    public CustomSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The dp defaults become pixels before attributes can override them; thumbSize is
        // truncated to whole pixels.
        thumbSize = (int) dp(18);
        trackHeight = dp(3);
        int trackColor = 0xFFE5E5E5;
        int progressColor = 0xFFFB5986;
        int thumbColor = 0xFFFFFFFF;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekbar, defStyleAttr, 0);
            // A zero or negative end from XML becomes 1.
            progressEnd = Math.max(1, a.getInt(R.styleable.CustomSeekbar_csb_progressEnd, progressEnd));
            // Read before the clamp below, because progressEnd may just have changed.
            progress = a.getInt(R.styleable.CustomSeekbar_csb_progress, 0);
            thumbSize = a.getDimensionPixelSize(R.styleable.CustomSeekbar_csb_thumbSize, thumbSize);
            trackHeight = a.getDimension(R.styleable.CustomSeekbar_csb_trackHeight, trackHeight);
            trackColor = a.getColor(R.styleable.CustomSeekbar_csb_trackColor, trackColor);
            progressColor = a.getColor(R.styleable.CustomSeekbar_csb_progressColor, progressColor);
            thumbColor = a.getColor(R.styleable.CustomSeekbar_csb_thumbColor, thumbColor);
            a.recycle();
        }
        // For example, 150 with an end of 100 becomes 100, and -5 becomes 0.
        progress = Math.max(0, Math.min(progressEnd, progress));
        trackPaint.setColor(trackColor);
        progressPaint.setColor(progressColor);
        thumbPaint.setColor(thumbColor);
        // A faint 1dp shadow around the white thumb, so it stays visible on a light track.
        thumbPaint.setShadowLayer(dp(1), 0, 0, 0x33000000);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public int getThumbSize() {
        return thumbSize;
    }

    public int getProgressEnd() {
        return progressEnd;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Clamps like the constructor; the same value causes no redraw and no callback, and no start
     * or stop tracking is reported.
     */
    public void setProgress(int progress) {
        int value = Math.max(0, Math.min(progressEnd, progress));
        if (value != this.progress) {
            this.progress = value;
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(value, false);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for the thumb plus 4dp; at density 2 an 18dp thumb gives 36 + 8 = 44 px before
        // padding. resolveSize lets the parent's spec limit it.
        int height = thumbSize + (int) dp(4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Thumb centre at progress 0; with no padding and a 36 px thumb it is 18.
     */
    private float left() {
        return getPaddingLeft() + thumbSize / 2f;
    }

    /**
     * Thumb centre at progressEnd; a 300 px wide view with a 36 px thumb gives 282.
     */
    private float right() {
        return getWidth() - getPaddingRight() - thumbSize / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = trackHeight / 2f;
        // Progress 50 of 100 on that view gives 18 + 264 * 0.5 = 150.
        float x = left() + (right() - left()) * progress / progressEnd;
        // The track is drawn first, then the filled part over it, then the thumb on top.
        canvas.drawRoundRect(left(), cy - half, right(), cy + half, half, half, trackPaint);
        canvas.drawRoundRect(left(), cy - half, x, cy + half, half, half, progressPaint);
        canvas.drawCircle(x, cy, thumbSize / 2f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled bar's touches go to its parent.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent such as a pager from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTracking(progress);
                }
                // A tap makes the thumb jump straight to the touch point.
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel also takes the last x as the final value before reporting the stop.
                trackTo(event.getX());
                if (listener != null) {
                    listener.onStopTracking(progress, true);
                }
                // Only a real lift counts as a click.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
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

    /**
     * Maps x to the nearest step: with left 18 and width 264, x = 100 gives 82 / 264 ≈ 0.31, so 31
     * of 100. Touches beyond either end clamp to 0 or progressEnd. A width of zero or less, as in
     * a view narrower than the thumb plus padding, changes nothing.
     */
    private void trackTo(float x) {
        float width = right() - left();
        if (width <= 0) {
            return;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - left()) / width));
        int value = Math.round(fraction * progressEnd);
        if (value != progress) {
            progress = value;
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(value, true);
            }
        }
    }
}
