/*
 * Feeds two face rectangles to the multiple-face selector and taps on and between them, checking
 * what the listener hears in each mode. setUp installs a listener that keeps the last
 * onFacesUpdated array in updated and logs each onFaceSelected as the index plus on or off. Each
 * test sets the mode before calling setFaces, so the first update already reflects that mode.
 */
package com.elrovio.makeup.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MakeupMultipleFaceSelectViewTest {

    private MakeupMultipleFaceSelectView view;
    private final List<String> selections = new ArrayList<>();
    private int[] updated;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new MakeupMultipleFaceSelectView(activity);
        view.setOnMultipleFaceSelectListener(new MakeupMultipleFaceSelectView.OnFaceSelectListener() {
            @Override
            public void onFacesUpdated(int[] rectIndex) {
                updated = rectIndex;
            }

            @Override
            public void onFaceSelected(int faceIndex, boolean unSelected) {
                selections.add(faceIndex + (unSelected ? " off" : " on"));
            }
        });
    }

    private void setFaces() {
        // Face 0 spans x 0..100 and face 1 spans x 200..300, both at y 0..100. The gap from 100 to
        // 200 lies in neither frame.
        RectF[] faces = {new RectF(0, 0, 100, 100), new RectF(200, 0, 300, 100)};
        view.setFaceDataSource(new MakeupMultipleFaceSelectView.FaceDataSource() {
            @Override
            public int getFaceCount() {
                return faces.length;
            }

            @Override
            public RectF getFaceRect(int index) {
                return faces[index];
            }
        });
    }

    /**
     * Sends a down and, 10 ms later, an up at the same point through dispatchTouchEvent, so the
     * view's own touch handling sees a tap.
     */
    private void tap(float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void singleFaceModeMovesTheSelection() {
        view.setIsSelectSingleFace(true);
        setFaces();
        // In single-face mode, loading the faces reports face 0 as the initial selection.
        assertArrayEquals(new int[]{0}, updated);

        tap(250, 50);
        // Tapping the already selected face again still reports it as on; it does not toggle it
        // off.
        tap(250, 50);
        // A tap outside every frame selects nothing.
        tap(150, 50);
        assertEquals(List.of("1 on", "1 on"), selections);
    }

    @Test
    public void multipleFaceModeTogglesTheTappedFace() {
        view.setIsSelectSingleFace(false);
        setFaces();

        tap(250, 50);
        // Face 0 reports off, so in multiple mode it was already selected once the faces were
        // loaded, and the tap toggles it.
        tap(50, 50);
        assertEquals(List.of("1 on", "0 off"), selections);
    }
}
