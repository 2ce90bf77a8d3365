/*
 * Feeds each touch event to a scale detector, and to a tap and scroll detector only while no pinch
 * runs. It then forwards taps, scrolls, pinches and the final up or cancel to one root listener.
 * The root passes each gesture to its children in the order they were added. Any disabled listener
 * stops the gesture there, so setEnable(false) mutes a whole branch of the tree.
 */
package com.beldalor.hfghfghfghfghfg

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

/**
 * Turns touches into taps, drags and pinches and hands them to a tree of listeners: each
 * [NestOnGestureListener] passes a gesture on to its child listeners while it is enabled.
 */
class BpGestureDetector(context: Context, private val listener: NestOnGestureListener) {

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = listener.onDown(e)

        override fun onSingleTapUp(e: MotionEvent): Boolean = listener.onSingleTap(e)

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean =
            listener.onScroll(distanceX, distanceY)
    })

    private val scales = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean =
            listener.onScale(detector.scaleFactor, detector.focusX, detector.focusY)
    })

    fun onTouchEvent(event: MotionEvent): Boolean {
        // The scale detector sees every event so it can start a pinch. While a pinch is in
        // progress the gesture detector is skipped, so pinching fingers produce no scroll. The
        // results are OR-ed, so consumption by either detector counts.
        var handled = scales.onTouchEvent(event)
        if (!scales.isInProgress) {
            handled = gestures.onTouchEvent(event) || handled
        }
        // Sent for cancel as well as up, and after the detectors have run, so listeners can end a
        // drag even when the gesture was interrupted.
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            listener.onUp(event)
        }
        return handled
    }

    open class NestOnGestureListener {

        private val children = ArrayList<NestOnGestureListener>()

        var isEnable = true
            private set

        fun setEnable(enable: Boolean) {
            isEnable = enable
        }

        fun addListener(child: NestOnGestureListener) {
            children.add(child)
        }

        fun removeListener(child: NestOnGestureListener) {
            children.remove(child)
        }

        /**
         * Every child is called even after one returns true, because action runs before the OR.
         * For example, children answering false then true give true. A disabled listener returns
         * false without reaching its children.
         */
        private inline fun dispatch(action: (NestOnGestureListener) -> Boolean): Boolean {
            if (!isEnable) return false
            var handled = false
            for (child in children) {
                handled = action(child) || handled
            }
            return handled
        }

        open fun onDown(e: MotionEvent): Boolean = dispatch { it.onDown(e) }

        open fun onSingleTap(e: MotionEvent): Boolean = dispatch { it.onSingleTap(e) }

        open fun onScroll(distanceX: Float, distanceY: Float): Boolean = dispatch { it.onScroll(distanceX, distanceY) }

        open fun onScale(factor: Float, focusX: Float, focusY: Float): Boolean =
            dispatch { it.onScale(factor, focusX, focusY) }

        open fun onUp(e: MotionEvent): Boolean = dispatch { it.onUp(e) }
    }
}
