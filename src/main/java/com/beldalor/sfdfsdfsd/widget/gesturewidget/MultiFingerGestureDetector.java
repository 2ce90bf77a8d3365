/*
 * Turns each MotionEvent passed to onTouchEvent into listener calls. A down copies the event and
 * schedules show press and long press on a main-looper handler; moves become a two-finger step
 * that updates focus and scale factor, or a one-finger scroll once past the touch slop; the up
 * ends the gesture as a long press release, a tap or a fling. A tap is held for the double tap
 * timeout so a close second down can turn it into a double tap. Copied events are recycled when
 * replaced, the velocity tracker when the gesture ends.
 */
package com.beldalor.sfdfsdfsd.widget.gesturewidget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Gesture detector that tells the first finger on the screen (the major one) from a second one
 * (the minor one). One finger gives taps, double taps, long presses, major scrolls and flings; two
 * fingers give onScroll with the movement of their midpoint, while getScaleFactor() holds the
 * change of their distance for that step.
 */
public class MultiFingerGestureDetector {

    public interface GestureListener {
        boolean onLongPressUp(MotionEvent e);

        boolean onMajorFingerDown(MotionEvent e);

        boolean onMajorFingerUp(MotionEvent e);

        /** One finger moved; distances are the last position minus the new one. */
        boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        boolean onMinorFingerDown(MotionEvent e);

        boolean onMinorFingerUp(MotionEvent e);

        boolean onDown(MultiFingerGestureDetector detector);

        void onUp(MultiFingerGestureDetector detector);

        void onShowPress(MotionEvent e);

        boolean onSingleTapUp(MultiFingerGestureDetector detector);

        /** Two fingers moved; distances are the midpoint's last position minus the new one. */
        boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onLongPress(MotionEvent e);

        boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        boolean onFlingFromLeftToRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        boolean onFlingFromRightToLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        boolean onFlingFromBottomToTop(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        boolean onFlingFromTopToBottom(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        /** A tap that no second tap followed within the double tap time. */
        void onSingleTap(MotionEvent e1, MotionEvent e2);

        /** e1 and e2: down and up of the first tap; e3: down of the second. */
        boolean onDoubleTap(MotionEvent e1, MotionEvent e2, MotionEvent e3);

        /** Any tap, at once on its up. */
        boolean onTap(MotionEvent e1, MotionEvent e2);
    }

    private final GestureListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Slops are squared so they compare directly with distanceSquare, without a square root.
     */
    private final int touchSlopSquare;
    private final int doubleTapSlopSquare;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /**
     * Copy of the gesture's first down, used as e1 and read by the timed callbacks; previousDown
     * and previousUp hold the last tap while it waits for a second one.
     */
    private MotionEvent currentDown;
    private MotionEvent previousDown;
    private MotionEvent previousUp;
    private VelocityTracker velocityTracker;
    /**
     * Once past the slop the gesture can no longer be a tap, and one-finger moves scroll.
     */
    private boolean movedBeyondSlop;
    /**
     * Set when a second finger lands and kept until the next down, so after a pinch the gesture
     * gives no tap, fling or one-finger scroll.
     */
    private boolean multiFinger;
    private boolean longPressed;
    private boolean waitingSecondTap;
    /**
     * Marks a down that completed a double tap, so its up does not start another wait for a second
     * tap.
     */
    private boolean doubleTapped;
    private float lastX;
    private float lastY;
    private float lastFocusX;
    private float lastFocusY;
    private float lastSpan;
    private float scaleFactor = 1f;
    private float focusX;
    private float focusY;

    private final Runnable showPress = new Runnable() {
        @Override
        public void run() {
            if (currentDown != null) {
                listener.onShowPress(currentDown);
            }
        }
    };
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            if (currentDown != null) {
                // After this, moves are ignored and the up reports onLongPressUp instead of a tap.
                longPressed = true;
                listener.onLongPress(currentDown);
            }
        }
    };
    private final Runnable singleTap = new Runnable() {
        @Override
        public void run() {
            // Cleared first so the next down cannot pair with a tap already reported as single.
            waitingSecondTap = false;
            if (previousDown != null && previousUp != null) {
                listener.onSingleTap(previousDown, previousUp);
            }
        }
    };

    public MultiFingerGestureDetector(Context context, GestureListener listener) {
        this.listener = listener;
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlopSquare = config.getScaledTouchSlop() * config.getScaledTouchSlop();
        doubleTapSlopSquare = config.getScaledDoubleTapSlop() * config.getScaledDoubleTapSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
    }

    /** The change of the two fingers' distance in the last two-finger step; 1 otherwise. */
    public float getScaleFactor() {
        return scaleFactor;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        boolean handled = false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handled = onDown(ev);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger entering starts two-finger mode; a third does not reset
                // the measurement.
                if (ev.getPointerCount() == 2) {
                    multiFinger = true;
                    cancelPressTimers();
                    // No pointer is skipped, so measuring starts between pointers 0 and 1, the
                    // same pair onMove uses.
                    startTwoFingerStep(ev, -1);
                    handled = listener.onMinorFingerDown(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handled = onMove(ev);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The count still includes the leaving pointer, so 2 means one finger remains.
                if (ev.getPointerCount() == 2) {
                    handled = listener.onMinorFingerUp(ev);
                    // The finger left on the screen carries on as the major finger.
                    int remaining = ev.getActionIndex() == 0 ? 1 : 0;
                    lastX = ev.getX(remaining);
                    lastY = ev.getY(remaining);
                } else if (ev.getPointerCount() > 2) {
                    // With more fingers, measuring restarts from two that stay, so the next step
                    // does not jump.
                    startTwoFingerStep(ev, ev.getActionIndex());
                }
                // Reset so a scale factor read after the lift does not repeat the last step.
                scaleFactor = 1f;
                break;
            case MotionEvent.ACTION_UP:
                handled = onUp(ev);
                break;
            case MotionEvent.ACTION_CANCEL:
                cancel();
                // The listener still gets onUp so it can end its gesture.
                listener.onUp(this);
                break;
            default:
                break;
        }
        return handled;
    }

    private boolean onDown(MotionEvent ev) {
        boolean handled = false;
        doubleTapped = false;
        // A double tap needs a tap still waiting, this down within the double tap timeout of that
        // tap's up, and within the double tap slop of its down.
        if (waitingSecondTap && previousDown != null && previousUp != null
                && ev.getEventTime() - previousUp.getEventTime() <= ViewConfiguration.getDoubleTapTimeout()
                && distanceSquare(previousDown, ev) < doubleTapSlopSquare) {
            handler.removeCallbacks(singleTap);
            waitingSecondTap = false;
            doubleTapped = true;
            handled = listener.onDoubleTap(previousDown, previousUp, ev);
        }
        recycle(currentDown);
        // Copied because the event passed in may be reused by the framework after this call; the
        // old copy is recycled first.
        currentDown = MotionEvent.obtain(ev);
        lastX = ev.getX();
        lastY = ev.getY();
        movedBeyondSlop = false;
        multiFinger = false;
        longPressed = false;
        scaleFactor = 1f;
        // Show press fires after the tap timeout and long press after the tap plus long press
        // timeouts, unless the slop, a second finger, the up or a cancel removes them first.
        handler.postDelayed(showPress, ViewConfiguration.getTapTimeout());
        handler.postDelayed(longPress, ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout());
        // Both listener calls always run; handled is true if any of them, or the double tap, was
        // handled.
        handled |= listener.onMajorFingerDown(ev);
        handled |= listener.onDown(this);
        return handled;
    }

    private boolean onMove(MotionEvent ev) {
        if (currentDown == null) {
            return false;
        }
        if (ev.getPointerCount() >= 2) {
            float fx = (ev.getX(0) + ev.getX(1)) / 2;
            float fy = (ev.getY(0) + ev.getY(1)) / 2;
            float span = span(ev, 0, 1);
            // Example: fingers 200 px apart moving to 220 give 1.1; with no previous span the
            // factor stays 1, avoiding a division by zero.
            scaleFactor = lastSpan > 0 ? span / lastSpan : 1f;
            focusX = fx;
            focusY = fy;
            boolean handled = listener.onScroll(currentDown, ev, lastFocusX - fx, lastFocusY - fy);
            lastFocusX = fx;
            lastFocusY = fy;
            lastSpan = span;
            return handled;
        }
        if (multiFinger || longPressed) {
            lastX = ev.getX();
            lastY = ev.getY();
            return false;
        }
        if (!movedBeyondSlop) {
            // The slop is measured from the down, not the last position; the first move past it
            // also cancels show press and long press.
            if (distanceSquare(currentDown, ev) <= touchSlopSquare) {
                return false;
            }
            movedBeyondSlop = true;
            cancelPressTimers();
        }
        boolean handled = listener.onMajorScroll(currentDown, ev, lastX - ev.getX(), lastY - ev.getY());
        lastX = ev.getX();
        lastY = ev.getY();
        return handled;
    }

    private boolean onUp(MotionEvent ev) {
        cancelPressTimers();
        boolean handled = false;
        if (currentDown != null) {
            // Long press wins over tap; a tap needs no slop crossing and no second finger; a fling
            // needs one finger that moved past the slop.
            if (longPressed) {
                handled = listener.onLongPressUp(ev);
            } else if (!movedBeyondSlop && !multiFinger) {
                handled = listener.onSingleTapUp(this);
                handled |= listener.onTap(currentDown, ev);
                // The second tap of a double tap is not stored, so a third tap starts a fresh pair
                // instead of another double tap.
                if (!doubleTapped) {
                    handler.removeCallbacks(singleTap);
                    recycle(previousDown);
                    recycle(previousUp);
                    previousDown = MotionEvent.obtain(currentDown);
                    previousUp = MotionEvent.obtain(ev);
                    waitingSecondTap = true;
                    // onSingleTap fires after the double tap timeout unless the next down cancels
                    // it.
                    handler.postDelayed(singleTap, ViewConfiguration.getDoubleTapTimeout());
                }
            } else if (!multiFinger) {
                handled = fling(ev);
            }
        }
        handled |= listener.onMajorFingerUp(ev);
        listener.onUp(this);
        if (velocityTracker != null) {
            // The tracker lives for one gesture and is obtained again on the next event.
            velocityTracker.recycle();
            velocityTracker = null;
        }
        return handled;
    }

    private boolean fling(MotionEvent up) {
        // Velocities are in pixels per second, capped at the platform maximum.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        float vx = velocityTracker.getXVelocity();
        float vy = velocityTracker.getYVelocity();
        // One axis at or above the minimum is enough for a fling.
        if (Math.abs(vx) < minFlingVelocity && Math.abs(vy) < minFlingVelocity) {
            return false;
        }
        boolean handled = listener.onFling(currentDown, up, vx, vy);
        // The larger axis picks the direction, ties going horizontal. Example: vx -900, vy 300
        // calls onFlingFromRightToLeft.
        if (Math.abs(vx) >= Math.abs(vy)) {
            handled |= vx > 0 ? listener.onFlingFromLeftToRight(currentDown, up, vx, vy)
                    : listener.onFlingFromRightToLeft(currentDown, up, vx, vy);
        } else {
            handled |= vy > 0 ? listener.onFlingFromTopToBottom(currentDown, up, vx, vy)
                    : listener.onFlingFromBottomToTop(currentDown, up, vx, vy);
        }
        return handled;
    }

    /** Starts measuring from the first two pointers other than the one at skipIndex. */
    private void startTwoFingerStep(MotionEvent ev, int skipIndex) {
        // Example: with three pointers and skipIndex 1, a is 0 and b is 2.
        int a = -1;
        int b = -1;
        for (int i = 0; i < ev.getPointerCount(); i++) {
            if (i == skipIndex) {
                continue;
            }
            if (a < 0) {
                a = i;
            } else if (b < 0) {
                b = i;
            }
        }
        // Fewer than two pointers besides the skipped one leaves the old measurement.
        if (a < 0 || b < 0) {
            return;
        }
        lastFocusX = (ev.getX(a) + ev.getX(b)) / 2;
        lastFocusY = (ev.getY(a) + ev.getY(b)) / 2;
        focusX = lastFocusX;
        focusY = lastFocusY;
        lastSpan = span(ev, a, b);
        scaleFactor = 1f;
    }

    private static float span(MotionEvent ev, int a, int b) {
        float dx = ev.getX(a) - ev.getX(b);
        float dy = ev.getY(a) - ev.getY(b);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float distanceSquare(MotionEvent a, MotionEvent b) {
        float dx = a.getX() - b.getX();
        float dy = a.getY() - b.getY();
        return dx * dx + dy * dy;
    }

    private void cancelPressTimers() {
        handler.removeCallbacks(showPress);
        handler.removeCallbacks(longPress);
    }

    private void cancel() {
        cancelPressTimers();
        // Unlike an up, a cancel also drops a waiting single tap.
        handler.removeCallbacks(singleTap);
        waitingSecondTap = false;
        multiFinger = false;
        longPressed = false;
        scaleFactor = 1f;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private static void recycle(MotionEvent e) {
        if (e != null) {
            e.recycle();
        }
    }
}
