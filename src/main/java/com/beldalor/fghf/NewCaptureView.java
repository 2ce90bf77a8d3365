package com.beldalor.fghf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Shutter button with a slider arc around it. A tap on the inner disc captures; dragging along the
 * arc sets the progress (0..100) and reports it with a status: 0 when the drag starts, 1 while it
 * moves, 2 when it ends. seekValue is the progress the drag started from.
 */
public class NewCaptureView extends View {

    public interface OnProgressChangeListener {
        void onProgressChanged(int seekValue, int progress, boolean seekFormTouch, int status);
    }

    public interface OnCaptureTouchListener {
        void onCapture();

        void onTouchStart();
    }

    public static final int STATUS_START = 0;
    public static final int STATUS_CHANGING = 1;
    public static final int STATUS_END = 2;

    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private static final int MAX = 100;

    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float ringWidth;
    private OnProgressChangeListener progressListener;
    private OnCaptureTouchListener captureListener;
    private int progress;
    private int seekValue;
    private boolean seeking;
    private boolean pressing;

    public NewCaptureView(Context context) {
        this(context, null);
    }

    public NewCaptureView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewCaptureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringWidth = 16 * density;
        discPaint.setColor(Color.WHITE);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(Color.argb(96, 255, 255, 255));
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.rgb(251, 89, 134));
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.progressListener = listener;
    }

    public void setOnCaptureTouchListener(OnCaptureTouchListener listener) {
        this.captureListener = listener;
    }

    public int getProgress() {
        return progress;
    }

    /** Sets the progress without telling the listener. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    private float centerX() {
        return getWidth() / 2f;
    }

    private float centerY() {
        return getHeight() / 2f;
    }

    private float outerRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    private float innerRadius() {
        return Math.max(0f, outerRadius() - ringWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = centerX();
        float cy = centerY();
        float arcRadius = outerRadius() - ringWidth / 2f;
        arcRect.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * progress / MAX, false, progressPaint);
        float disc = innerRadius() - ringWidth / 4f;
        canvas.drawCircle(cx, cy, pressing ? disc * 0.9f : disc, discPaint);
    }

    /** Progress at the touch point's angle along the arc; points in the arc's gap go to the nearer end. */
    private int progressAt(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - centerY(), x - centerX()));
        float along = (float) ((angle - START_ANGLE + 720) % 360);
        if (along > SWEEP_ANGLE) {
            along = along - SWEEP_ANGLE < (360 - SWEEP_ANGLE) / 2f ? SWEEP_ANGLE : 0f;
        }
        return Math.round(along / SWEEP_ANGLE * MAX);
    }

    private void report(boolean fromTouch, int status) {
        if (progressListener != null) {
            progressListener.onProgressChanged(seekValue, progress, fromTouch, status);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                double distance = Math.hypot(x - centerX(), y - centerY());
                if (captureListener != null) {
                    captureListener.onTouchStart();
                }
                if (distance > innerRadius()) {
                    seeking = true;
                    seekValue = progress;
                    report(true, STATUS_START);
                } else {
                    pressing = true;
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (seeking) {
                    setProgress(progressAt(x, y));
                    report(true, STATUS_CHANGING);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (seeking) {
                    seeking = false;
                    report(true, STATUS_END);
                } else if (pressing) {
                    pressing = false;
                    invalidate();
                    if (Math.hypot(x - centerX(), y - centerY()) <= innerRadius()) {
                        performClick();
                        if (captureListener != null) {
                            captureListener.onCapture();
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (seeking) {
                    seeking = false;
                    report(true, STATUS_END);
                }
                pressing = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
