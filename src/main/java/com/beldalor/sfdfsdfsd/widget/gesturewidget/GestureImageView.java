/*
 * Builds the drawn matrix from two parts: baseMatrix fits the drawable centred in the padded area,
 * userMatrix holds zoom and pan on top, and applyMatrix sets baseMatrix followed by userMatrix as
 * the image matrix. The inner Listener receives gestures from MultiFingerGestureDetector and turns
 * two-finger steps into pan plus zoom, zoomed one-finger scrolls into pans, and double taps into
 * zoom toggles. Every change runs keepInBounds before applying, and a new drawable or size resets
 * both matrices, dropping any zoom.
 */
package com.beldalor.sfdfsdfsd.widget.gesturewidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Photo view that fits its picture in, and lets the user zoom with two fingers between the fitted
 * size and four times it, pan a zoomed picture with one finger, and double tap to zoom in or back
 * out. The picture never leaves a gap at an edge it could fill, and is centred on an axis where it
 * is smaller than the view.
 */
public class GestureImageView extends AppCompatImageView {

    /**
     * All three are values of the user zoom on top of the fitted size, as read by getScale.
     */
    static final float MIN_SCALE = 1f;
    static final float MAX_SCALE = 4f;
    static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    /**
     * Scratch buffer for getScale, filled anew on each call.
     */
    private final float[] values = new float[9];
    private MultiFingerGestureDetector detector;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        // The detector must exist before resetMatrix runs, or its guard returns early and nothing
        // is fitted.
        detector = new MultiFingerGestureDetector(context, new Listener());
        resetMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    /** The user's zoom on top of the fitted size: 1 is fitted. */
    float getScale() {
        userMatrix.getValues(values);
        // Only the x scale is read: zoomBy always scales both axes by the same factor and
        // translations leave it alone, so it equals the zoom.
        return values[Matrix.MSCALE_X];
    }

    /** Fits the picture in again, centred, with no zoom. */
    private void resetMatrix() {
        if (detector == null) {
            // Still inside the super constructor.
            return;
        }
        baseMatrix.reset();
        userMatrix.reset();
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a sized drawable or a padded area the base stays identity.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && w > 0 && h > 0) {
            // The target starts at 0, 0, not at the padding: matrix space is the padded content
            // area, which is why touch points have the padding subtracted before zooming.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** Zooms by factor about (px, py), keeping the zoom within its bounds. */
    void zoomBy(float factor, float px, float py) {
        float scale = getScale();
        // Example: at 3.5 a factor of 1.5 would give 5.25, clamped to 4, so the matrix is scaled
        // by 4 / 3.5; dividing by the current scale makes the accumulated zoom land exactly on the
        // target.
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        userMatrix.postScale(target / scale, target / scale, px, py);
        keepInBounds();
        applyMatrix();
    }

    private void panBy(float dx, float dy) {
        userMatrix.postTranslate(dx, dy);
        keepInBounds();
        applyMatrix();
    }

    private void keepInBounds() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // The picture's current place is found with the same product applyMatrix uses.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The shift goes into userMatrix after everything else, so it moves the picture in content
        // coordinates.
        userMatrix.postTranslate(correction(displayRect.left, displayRect.right, w),
                correction(displayRect.top, displayRect.bottom, h));
    }

    /** The shift that centres [start, end] in [0, size] if it is shorter, else closes any gap. */
    private static float correction(float start, float end, float size) {
        float length = end - start;
        // Example in a 1000 px area: an 800 px picture starting at 50 gets 100 - 50 = 50 and ends
        // up centred at 100; a 1500 px picture starting at 100 gets -100 to close the gap at the
        // start.
        if (length <= size) {
            return (size - length) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            // With no drawable the view behaves like a plain image view.
            return super.onTouchEvent(event);
        }
        detector.onTouchEvent(event);
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private void keepTouchWhileZoomed(boolean twoFingers) {
        ViewParent parent = getParent();
        if (parent != null) {
            // A pager around the view takes one-finger swipes only while the picture is fitted.
            parent.requestDisallowInterceptTouchEvent(twoFingers || getScale() > MIN_SCALE);
        }
    }

    private class Listener implements MultiFingerGestureDetector.GestureListener {

        @Override
        public boolean onLongPressUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onMajorFingerDown(MotionEvent e) {
            keepTouchWhileZoomed(false);
            return true;
        }

        @Override
        public boolean onMajorFingerUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // At the fitted size one-finger moves do nothing, which matches the parent being
            // allowed to take them.
            if (getScale() <= MIN_SCALE) {
                return false;
            }
            panBy(-distanceX, -distanceY);
            return true;
        }

        @Override
        public boolean onMinorFingerDown(MotionEvent e) {
            keepTouchWhileZoomed(true);
            return true;
        }

        @Override
        public boolean onMinorFingerUp(MotionEvent e) {
            keepTouchWhileZoomed(false);
            return false;
        }

        @Override
        public boolean onDown(MultiFingerGestureDetector detector) {
            return true;
        }

        @Override
        public void onUp(MultiFingerGestureDetector detector) {
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MultiFingerGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The midpoint is in view coordinates; removing the padding puts it in matrix space.
            float px = detector.getFocusX() - getPaddingLeft();
            float py = detector.getFocusY() - getPaddingTop();
            // The midpoint's motion pans first, then the zoom is applied about it; zoomBy also
            // runs keepInBounds and applies the matrix, so the pan needs no separate step.
            userMatrix.postTranslate(-distanceX, -distanceY);
            zoomBy(detector.getScaleFactor(), px, py);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onFlingFromLeftToRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onFlingFromRightToLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onFlingFromBottomToTop(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onFlingFromTopToBottom(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onSingleTap(MotionEvent e1, MotionEvent e2) {
            // onSingleTap only arrives once the double tap time has passed with no second tap, so
            // a double tap never also clicks.
            performClick();
        }

        @Override
        public boolean onDoubleTap(MotionEvent e1, MotionEvent e2, MotionEvent e3) {
            float px = e3.getX() - getPaddingLeft();
            float py = e3.getY() - getPaddingTop();
            // Toggles: below 2 the tap point zooms to 2; at 2 or more the factor returns to 1.
            // Example: at 3, zoomBy gets 1 / 3.
            if (getScale() < DOUBLE_TAP_SCALE) {
                zoomBy(DOUBLE_TAP_SCALE / getScale(), px, py);
            } else {
                zoomBy(MIN_SCALE / getScale(), px, py);
            }
            return true;
        }

        @Override
        public boolean onTap(MotionEvent e1, MotionEvent e2) {
            return false;
        }
    }
}
