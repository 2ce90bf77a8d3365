/*
 * Turns touches on the picture into a view-space matrix: drags post translations, pinches post
 * scales about the focus, and a double tap animates to 2.5x about the tap point or back to
 * identity. Each change is sent through dispatchMatrix as a nine-value copy to both listeners.
 * onTouch drives the flow. A down cancels any animation and clears the dragging and scaling flags.
 * The scale detector sees each event before the gesture detector. An up or cancel ends the drag
 * and animates back to identity when the scale is at or below 1.
 */
package com.beldalor.easyeditor.widget;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.renvozo.library.util.display.DensityUtils;

/**
 * Drags, pinches and double taps on the easy editor's picture. It keeps a matrix in view
 * coordinates, applied on top of the picture's fit in the view (identity: the picture fitted).
 */
public class EasyEditorGestureController implements View.OnTouchListener {

    /** Height of the control area under the picture, in px. */
    public static int bottomOffset = DensityUtils.dip2px(208);

    /**
     * A scale of 1 is the fitted picture; limit and onDoubleTap treat anything at or below it as
     * not zoomed.
     */
    private static final float MIN_SCALE = 1f;
    /**
     * Pinching stops here: onScale shrinks the factor so that scale times factor does not pass 8.
     */
    private static final float MAX_SCALE = 8f;
    /**
     * Posted on the current matrix, so from a scale s at or below 1 the target is 2.5·s, e.g. 1
     * becomes 2.5.
     */
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    public interface GestureListener {
        void onDown();

        void onDragStart();

        void onGestureEnd();

        void onDragEnd();

        void onScaleStart();

        void onDoubleTapZoom();

        void onMatrixChanged(float[] currentMatrix);
    }

    public interface OnMatrixChangeListener {
        void onMatrixChange(float[] matrixValues);
    }

    private final Matrix matrix = new Matrix();
    private GestureListener gestureListener;
    private OnMatrixChangeListener matrixChangeListener;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private ValueAnimator animator;
    /**
     * Set by the first onScroll of a gesture and cleared on each down; it decides whether
     * onDragEnd fires.
     */
    private boolean dragging;
    /**
     * Stays true from onScaleBegin until the next down, so the one-finger move after a pinch does
     * not pan.
     */
    private boolean scaling;

    public void setGestureListener(GestureListener listener) {
        gestureListener = listener;
    }

    public void setOnMatrixChangeListener(OnMatrixChangeListener listener) {
        matrixChangeListener = listener;
    }

    /** A new layout of the picture: the matrix keeps its place relative to the view. */
    public void setViewport(int width, int height, float[] adjust) {
        dispatchMatrix();
    }

    public float[] getMatrixValues() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    /** Moves to the given matrix in 300 ms, then runs onEnd (may be null). */
    public void animateTo(Matrix target, Runnable onEnd) {
        // Only one animator writes the matrix at a time; a stopped animation skips its onEnd,
        // which runs only on an update with ratio 1.
        if (animator != null) {
            animator.cancel();
        }
        if (target == null) {
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        // Each of the nine values moves linearly, so uniform-scale endpoints give uniform steps,
        // e.g. scale 2.5 to 1 passes 1.75 at ratio 0.5.
        float[] from = getMatrixValues();
        float[] to = new float[9];
        target.getValues(to);
        float[] current = new float[9];
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator.addUpdateListener(animation -> {
            float ratio = (float) animation.getAnimatedValue();
            for (int i = 0; i < 9; i++) {
                current[i] = from[i] + (to[i] - from[i]) * ratio;
            }
            matrix.setValues(current);
            dispatchMatrix();
            if (ratio >= 1f && onEnd != null) {
                onEnd.run();
            }
        });
        animator.start();
    }

    /** Moves back to the fitted picture. */
    public void resetPosition(Runnable onEnd) {
        animateTo(new Matrix(), onEnd);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detectors need a Context, so they are built from the first view touched.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(v.getContext(), new GestureHandler());
            scaleDetector = new ScaleGestureDetector(v.getContext(), new ScaleHandler());
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (animator != null) {
                animator.cancel();
            }
            dragging = false;
            scaling = false;
            if (gestureListener != null) {
                gestureListener.onDown();
            }
        }
        // The scale detector runs first so onScaleBegin can set scaling before onScroll checks it
        // for the same event.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (dragging && gestureListener != null) {
                gestureListener.onDragEnd();
            }
            // Runs between onDragEnd and onGestureEnd, so a zoom released at or below 1 animates
            // back to identity.
            limit();
            if (gestureListener != null) {
                gestureListener.onGestureEnd();
            }
        }
        return true;
    }

    private float getScale() {
        float[] values = getMatrixValues();
        // Only equal x and y scales are posted, so the x scale stands for the zoom.
        return values[Matrix.MSCALE_X];
    }

    /** Keeps the scale within its bounds; below 1 it returns to the fitted picture. */
    private void limit() {
        // Only the lower bound is kept here, e.g. a pinch out to 0.7 animates back to identity.
        if (getScale() <= MIN_SCALE) {
            resetPosition(null);
        }
    }

    private void dispatchMatrix() {
        float[] values = getMatrixValues();
        if (matrixChangeListener != null) {
            matrixChangeListener.onMatrixChange(values);
        }
        if (gestureListener != null) {
            gestureListener.onMatrixChanged(values);
        }
    }

    private class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (scaling) {
                return false;
            }
            if (!dragging) {
                dragging = true;
                if (gestureListener != null) {
                    gestureListener.onDragStart();
                }
            }
            // The distances are the previous position minus the new one, so they are negated to
            // move the picture with the finger.
            matrix.postTranslate(-distanceX, -distanceY);
            dispatchMatrix();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Acts as a toggle: any zoom above 1 returns to identity, otherwise the copy is scaled
            // about the tap so the tapped point stays in place.
            if (getScale() > MIN_SCALE) {
                resetPosition(null);
            } else {
                Matrix target = new Matrix(matrix);
                target.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                animateTo(target, null);
                if (gestureListener != null) {
                    gestureListener.onDoubleTapZoom();
                }
            }
            return true;
        }
    }

    private class ScaleHandler extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            scaling = true;
            if (gestureListener != null) {
                gestureListener.onScaleStart();
            }
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float factor = detector.getScaleFactor();
            float scale = getScale();
            // E.g. scale 6 with factor 1.5 would give 9, so factor becomes 8/6 ≈ 1.33 and the
            // result is exactly 8.
            if (scale * factor > MAX_SCALE) {
                factor = MAX_SCALE / scale;
            }
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            dispatchMatrix();
            return true;
        }
    }
}
