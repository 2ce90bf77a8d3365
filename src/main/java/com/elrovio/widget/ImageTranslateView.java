/*
 * Image view that works in two ways. It lets the user drag the picture by touch, or it animates
 * the picture from a start rect to its centred fit in the view and then hides itself. Both paths
 * write into the shared matrix and switch the scale type to MATRIX, so that setImageMatrix takes
 * effect. Call setTargetBitmap and setOriginRectF before startTranslate, and call startTranslate
 * only after layout.
 */
package com.elrovio.widget;

import android.content.Context;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view whose picture the user can drag around inside it. */
public class ImageTranslateView extends AppCompatImageView {

    /**
     * Reused by both dragging and the animation. A drag starts from whatever matrix is on screen
     * at the touch.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Last pointer position, so each move adds only the step since the previous event.
     */
    private float lastX;
    private float lastY;
    /**
     * Stays empty until setOriginRectF is called. While it is empty, startTranslate starts at the
     * end rect, so the picture does not move.
     */
    private final RectF originRectF = new RectF();

    /** The picture to move: shown first at the origin rect, then moved to fit this view. */
    public void setTargetBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    /** Where the picture starts, in this view's coordinates. */
    public void setOriginRectF(RectF rect) {
        originRectF.set(rect);
    }

    /** Moves the picture from the origin rect to the rect that fits it into this view, then hides the view. */
    public void startTranslate() {
        // Without a drawable or a size there is nothing to fit, so the view only hides.
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            setVisibility(View.GONE);
            return;
        }
        final RectF src = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        final RectF end = new RectF();
        Matrix fit = new Matrix();
        // CENTER scales uniformly and centres the picture. A 200×100 image in a 400×400 view
        // scales by 2 and gives the end rect (0,100)-(400,300).
        fit.setRectToRect(src, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        fit.mapRect(end, src);
        final RectF start = new RectF(originRectF.isEmpty() ? end : originRectF);
        setScaleType(ScaleType.MATRIX);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            // Each edge moves linearly from start to end. FILL maps the whole picture onto that
            // rect, so its aspect follows the rect during the move.
            RectF now = new RectF(start.left + (end.left - start.left) * f, start.top + (end.top - start.top) * f,
                    start.right + (end.right - start.right) * f, start.bottom + (end.bottom - start.bottom) * f);
            matrix.setRectToRect(src, now, Matrix.ScaleToFit.FILL);
            setImageMatrix(matrix);
            // The final update carries f = 1, which hides the view once the picture has arrived.
            if (f >= 1f) {
                setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    public ImageTranslateView(Context context) {
        this(context, null);
    }

    public ImageTranslateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTranslateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Takes the matrix the current scale type produced before switching to MATRIX, so
                // the picture does not jump when touched.
                matrix.set(getImageMatrix());
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(matrix);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // postTranslate adds the screen-space step after any existing scale.
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(matrix);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
