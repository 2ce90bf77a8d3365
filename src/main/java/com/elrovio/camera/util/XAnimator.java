/*
 * Wraps a ValueAnimator built from float keyframes and forwards its frames and its start, end and
 * cancel events to a single Listener, passing this wrapper instead of the Android animator. The
 * setters return this for chaining. start, end and cancel go straight to the inner animator.
 */
package com.elrovio.camera.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * A float animation that reports each frame's fraction (0..1) and value to one listener.
 */
public class XAnimator {

    /**
     * Frame and state callbacks. A listener overrides onUpdate or onAnimationUpdate (the two
     * names its users give the frame callback); both are called on each frame.
     */
    public interface Listener {
        /**
         * Both frame methods default to empty, so a listener overrides whichever name it uses.
         */
        default void onUpdate(float fraction, float value) {
        }

        default void onAnimationUpdate(float fraction, float value) {
        }

        void onAnimationStart(XAnimator animator);

        void onAnimationEnd(XAnimator animator);

        void onAnimationCancel(XAnimator animator);
    }

    /**
     * Adds no members.
     */
    public interface XAnimatorListener extends Listener {
    }

    private final ValueAnimator animator;
    /**
     * Only one listener is held; addListener replaces it rather than adding a second.
     */
    private Listener listener;

    private XAnimator(ValueAnimator animator) {
        this.animator = animator;
        // The listener is read on each frame, so one set after start still gets the rest of the
        // frames.
        animator.addUpdateListener(a -> {
            if (listener != null) {
                float fraction = a.getAnimatedFraction();
                // The cast holds because ofFloat is the only way to build one.
                float value = (Float) a.getAnimatedValue();
                listener.onUpdate(fraction, value);
                listener.onAnimationUpdate(fraction, value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart(XAnimator.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd(XAnimator.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (listener != null) {
                    listener.onAnimationCancel(XAnimator.this);
                }
            }
        });
    }

    public static XAnimator ofFloat(float... values) {
        return new XAnimator(ValueAnimator.ofFloat(values));
    }

    public XAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public XAnimator addListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public XAnimator setAnimationListener(Listener listener) {
        return addListener(listener);
    }

    public void start() {
        animator.start();
    }

    public void end() {
        // Jumps to the last value; the end callback still fires.
        animator.end();
    }

    public void cancel() {
        // ValueAnimator calls onAnimationCancel and then onAnimationEnd, so the listener hears
        // both.
        animator.cancel();
    }
}
