/*
 * Animator listener that, when a BlurWipeHelper animation ends, runs the caller's end action and
 * then marks the helper as no longer animating.
 */
package com.beldalor.sfdfsdfsd.widget.gesturewidget;

import android.animation.Animator;

class RunnableAnimatorListener implements Animator.AnimatorListener {

    final Runnable endAction;
    final BlurWipeHelper owner;

    RunnableAnimatorListener(BlurWipeHelper owner, Runnable endAction) {
        this.owner = owner;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // endAction may be null; it runs before animating is cleared, so isAnimating() still
        // returns true inside it.
        if (endAction != null) {
            endAction.run();
        }
        owner.animating = false;
    }

    /**
     * Nothing is done here; a cancelled Animator still calls onAnimationEnd afterwards, which does
     * the cleanup.
     */
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
