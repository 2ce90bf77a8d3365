/*
 * Drives two camera widgets through synthetic input inside a Robolectric activity. The compare
 * image view must pair each press with exactly one release, even when a cancel is followed by a
 * stray up. The horizontal nested-scroll layout must take only as much scroll as its children
 * overflow by, and must give that back first when the scroll reverses.
 */
package com.elrovio.camera.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraWidgetsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void compareButtonReportsOneReleaseForEachPress() {
        CameraContractImageView view = new CameraContractImageView(activity);
        List<String> calls = new ArrayList<>();
        view.setContractTouchListener(new CameraContractImageView.ContractTouchListener() {
            @Override
            public void onPress() {
                calls.add("press");
            }

            @Override
            public void onRelease() {
                calls.add("release");
            }
        });
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // All three events share one down time. The cancel alone ends the gesture, so the later up
        // must not bring a second release.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 5, 5, 0));

        assertEquals(List.of("press", "release"), calls);
    }

    @Test
    public void layoutScrollsOnlyByWhatItsChildrenOverflow() {
        NestedScrollHLinearLayout layout = new NestedScrollHLinearLayout(activity);
        View list = new View(activity);
        layout.addView(list, new LinearLayout.LayoutParams(500, ViewGroup.LayoutParams.MATCH_PARENT));
        View tail = new View(activity);
        layout.addView(tail, new LinearLayout.LayoutParams(150, ViewGroup.LayoutParams.MATCH_PARENT));
        // The layout is 600 px wide and its children are 500 + 150 = 650 px, so the content
        // overflows by 50 px, which caps how far the layout itself can scroll.
        layout.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 600, 100);

        // The list at its end passes on 200 px; the children overflow by only 50.
        layout.onNestedScroll(list, 0, 0, 200, 0);
        assertEquals(50, layout.getScrollX());

        // Scrolling back, the layout returns to its start before the list moves.
        int[] consumed = new int[2];
        // A pre-scroll of -80 while the layout sits at 50: the layout consumes -50 to get back to
        // 0 and reports that in consumed[0], which leaves -30 for the list.
        layout.onNestedPreScroll(list, -80, 0, consumed);
        assertEquals(-50, consumed[0]);
        assertEquals(0, layout.getScrollX());
    }
}
