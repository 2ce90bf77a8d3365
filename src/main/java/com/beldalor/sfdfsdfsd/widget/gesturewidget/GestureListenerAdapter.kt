/*
 * Gives an empty body for each gesture callback of MultiFingerGestureDetector.GestureListener that
 * it overrides, so a subclass can override only the events it cares about. Every Boolean callback
 * here returns false and every Unit callback does nothing. No state is kept, so one instance may
 * be shared.
 */
package com.beldalor.sfdfsdfsd.widget.gesturewidget

import android.view.MotionEvent

/**
 * Adapter class for listener of the Gesture detector
 */
class GestureListenerAdapter : MultiFingerGestureDetector.GestureListener {
    /**
     * Called with the event that ends a long press; returns false until a subclass overrides it.
     */
    override fun onLongPressUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onMajorFingerDown(e: MotionEvent?): Boolean {
        return false
    }

    override fun onMajorFingerUp(e: MotionEvent?): Boolean {
        return false
    }

    /**
     * Receives the start and current events plus the scroll distances of the major finger; left
     * empty so single-finger handling is opt-in.
     */
    override fun onMajorScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onMinorFingerDown(e: MotionEvent?): Boolean {
        return false
    }

    override fun onMinorFingerUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onDown(detector: MultiFingerGestureDetector?): Boolean {
        return false
    }

    override fun onUp(detector: MultiFingerGestureDetector?) {}

    override fun onShowPress(e: MotionEvent?) {}

    override fun onSingleTapUp(detector: MultiFingerGestureDetector?): Boolean {
        return false
    }

    /**
     * Scroll callback not tied to a finger role; it returns false as well.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent?) {}

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * Each of the four direction-specific fling callbacks gets the same start and end events and
     * velocities as onFling and also returns false.
     */
    override fun onFlingFromLeftToRight(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onFlingFromRightToLeft(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onFlingFromBottomToTop(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onFlingFromTopToBottom(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onSingleTap(e1: MotionEvent?, e2: MotionEvent?) {}

    /**
     * Takes three events where the single tap and tap callbacks take two; returns false.
     */
    override fun onDoubleTap(e1: MotionEvent?, e2: MotionEvent?, e3: MotionEvent?): Boolean {
        return false
    }

    override fun onTap(e1: MotionEvent?, e2: MotionEvent?): Boolean {
        return false
    }
}
