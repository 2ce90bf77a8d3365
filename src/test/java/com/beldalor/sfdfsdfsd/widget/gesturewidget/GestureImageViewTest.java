/*
 * Robolectric tests that drive a GestureImageView with hand-built touch events and check where the
 * picture ends up on screen. Before each test, setUp places a 100x100 bitmap in a view measured
 * and laid out at exactly 400x400, so the fitted picture is 400 px wide. shown() maps the bitmap's
 * bounds through the view's image matrix. pinch and tap build the event sequences, and the tests
 * check that zoom stays within its bounds, that a double tap zooms about the tapped point and
 * back, and that a double tap is not also delivered as a click.
 */
package com.beldalor.sfdfsdfsd.widget.gesturewidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class GestureImageViewTest {

    private GestureImageView view;
    /**
     * pinch sets this, and twoFingers reads it, so every event of one gesture carries the same
     * down time. pinch must set it before building any two-finger event.
     */
    private long downTime;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new GestureImageView(activity);
        view.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
    }

    /** The picture's place on screen. */
    private RectF shown() {
        RectF r = new RectF(0, 0, 100, 100);
        // The matrix is copied before mapping, so the view's own image matrix is left as it is.
        new Matrix(view.getImageMatrix()).mapRect(r);
        return r;
    }

    private MotionEvent twoFingers(int action, float x0, float x1, long t) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[0].id = 0;
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = 200;
        coords[1].x = x1;
        coords[1].y = 200;
        // Two pointers are passed, with meta state, button state, device, edge flags, source and
        // flags at 0 and both precisions at 1. Both fingers share y 200, so only their horizontal
        // distance changes the span.
        return MotionEvent.obtain(downTime, t, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Two fingers from 190/210 spread to the given positions, in steps. */
    private void pinch(float x0, float x1) {
        downTime = SystemClock.uptimeMillis();
        long t = downTime;
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, t, MotionEvent.ACTION_DOWN, 190, 200, 0));
        // Pointer index 1 is packed into the action, so the second finger at x 210 is the one
        // going down. The span starts at 20 px.
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 190, 210, t));
        for (int step = 1; step <= 5; step++) {
            float f = step / 5f;
            // Each of the five moves is linearly interpolated. For pinch(100, 300), step 1 puts
            // the fingers at 172 and 228, a span of 56 px.
            view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 190 + (x0 - 190) * f, 210 + (x1 - 210) * f, t + step * 10));
        }
        // The second pointer lifts first, then the final UP ends the gesture with the first
        // finger.
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x0, x1, t + 60));
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, t + 70, MotionEvent.ACTION_UP, x0, 200, 0));
    }

    @Test
    public void zoomStaysBetweenFittedAndFourTimesFitted() {
        // Fitted: 100x100 shown at 400x400.
        assertEquals(400f, shown().width(), 0.5f);

        // Spreading the fingers ten times apart zooms only to the upper bound.
        pinch(100, 300);
        // The span grows from 20 to 200 px, which would be ten times 400, or 4000 px. The
        // assertion expects the cap of 1600, four times the fitted width.
        assertEquals(1600f, shown().width(), 0.5f);

        // Pinching far in stops at the fitted size, centred again.
        pinch(199, 201);
        // Here the span shrinks from 20 to 2 px, a factor of 0.1. The width is expected to stop at
        // the fitted 400 px rather than go below it.
        assertEquals(400f, shown().width(), 0.5f);
        assertEquals(0f, shown().left, 0.5f);
    }

    private void tap(float x, float y, long t) {
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void doubleTapZoomsInAboutTheTapAndBackOut() {
        long t = SystemClock.uptimeMillis();
        // Tapping the bottom-right corner twice 150 ms apart makes a double tap.
        tap(400, 400, t);
        tap(400, 400, t + 150);
        // Twice the fitted size, the tapped corner staying where it was.
        RectF r = shown();
        assertEquals(800f, r.width(), 0.5f);
        // The width is doubled to 800 while the right edge stays at 400, so the left edge moves to
        // -400.
        assertEquals(400f, r.right, 0.5f);

        // Starting at t + 1000 keeps this pair separate from the first double tap.
        tap(400, 400, t + 1000);
        tap(400, 400, t + 1150);
        assertEquals(400f, shown().width(), 0.5f);
        assertEquals(0f, shown().left, 0.5f);
    }

    @Test
    public void doubleTapDoesNotAlsoClickTheView() {
        AtomicInteger clicks = new AtomicInteger();
        view.setOnClickListener(v -> clicks.incrementAndGet());
        long t = SystemClock.uptimeMillis();
        tap(400, 400, t);
        tap(400, 400, t + 150);
        // The main looper is run for 400 ms, so any delayed single-tap click would have fired
        // before the click count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertEquals(800f, shown().width(), 0.5f);
        assertEquals(0, clicks.get());
    }
}
