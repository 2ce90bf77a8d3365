/*
 * Horizontal seek bar turned upright: measuring and size changes swap width and height for the
 * superclass, and drawing rotates the canvas so the track runs from bottom (0) to top (max).
 * Touches are handled here, mapping the finger's height to progress, with alpha animated between
 * 0.5 and 1 around each drag.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Vertical seek bar (maximum at the top) that fades to half opacity while nobody touches it and
 * comes back to full while dragged.
 */
public class BreathVerticalSeekBar extends AppCompatSeekBar {

    public BreathVerticalSeekBar(Context context) {
        this(context, null);
    }

    public BreathVerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public BreathVerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAlpha(0.5f);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures as a horizontal bar with the height as its length; the result is
        // swapped back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // Rotating by -90 degrees and shifting by the height maps the superclass's left end to the
        // view's bottom, so progress grows upward.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animate().alpha(1f).setStartDelay(0).setDuration(150).start();
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                setFromY(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setFromY(event.getY());
                animate().alpha(0.5f).setStartDelay(0).setDuration(600).start();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setFromY(float y) {
        int height = getHeight() - getPaddingLeft() - getPaddingRight();
        if (height <= 0) {
            return;
        }
        // Example: 400 px of track, padding 0 and a finger at y 100 give 1 - 0.25 = 0.75, so
        // progress 75 of a max of 100; points above or below the track clamp to max or 0.
        float fraction = 1f - (y - getPaddingLeft()) / height;
        fraction = Math.max(0f, Math.min(1f, fraction));
        setProgress(Math.round(fraction * getMax()), true);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    /** Shows the bar at full opacity for a moment, then lets it fade back. */
    public void playShowAnimation() {
        // Cancelling first keeps a running fade from overriding the full opacity set next.
        animate().cancel();
        setAlpha(1f);
        animate().alpha(0.5f).setStartDelay(1500).setDuration(600).start();
    }
}
