/*
 * Checks XSeekBar's range and touch handling on a bar laid out at 400 x 60 inside a FrameLayout.
 * Every progress change is logged as progress/fromUser. The tests expect a 0..100 range that maps
 * linearly across the width.
 */
package com.elrovio.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XSeekBarTest {

    private XSeekBar bar;
    private final List<String> changes = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        bar = new XSeekBar(activity);
        new android.widget.FrameLayout(activity).addView(bar);
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 400, 60);
        // The listener is added after layout, so only the changes the tests make are logged.
        bar.addOnProgressChangeListener((progress, value, fromUser) -> changes.add(progress + "/" + fromUser));
    }

    @Test
    public void progressSetFromCodeIsClampedToTheRange() {
        bar.setProgress(150, false);
        assertEquals(100, bar.getProgress());
        // Both calls come from code, and the listener is expected to report fromUser false for
        // each one: 150 is clamped to 100 and -5 to 0.
        bar.setProgress(-5, true);
        assertEquals(0, bar.getProgress());
        assertEquals("100/false", changes.get(0));
        assertEquals("0/false", changes.get(1));
    }

    @Test
    public void draggingReportsUserProgress() {
        long now = SystemClock.uptimeMillis();
        // A tap at x 200 on a 400 px bar is the midpoint, so progress is 50, reported as coming
        // from the user.
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 30, 0));
        bar.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 200, 30, 0));

        assertEquals(50, bar.getProgress());
        assertEquals("50/true", changes.get(changes.size() - 1));
    }

    @Test
    public void disabledSeekingIgnoresTouches() {
        bar.setSeekEnable(false);
        long now = SystemClock.uptimeMillis();
        // With seeking off, onTouchEvent returns false for the down, and the bar neither moves
        // from 0 nor notifies.
        assertFalse(bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 30, 0)));
        assertEquals(0, bar.getProgress());
        assertTrue(changes.isEmpty());
    }
}
