package com.beldalor.sfdfsdfsd.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditCropViewTest {

    private EditCropView view;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new EditCropView(activity);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1000);
    }

    /** As the crop screen sets it up: picture, ratio, reset, refresh. */
    private void showPicture(int width, int height, int ratioW, int ratioH) {
        view.setTargetBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        view.setCropRatio(ratioW, ratioH);
        view.resetCropRect();
        view.refresh();
    }

    private void assertRect(RectF expected, RectF actual) {
        assertEquals(expected.left, actual.left, 0.001f);
        assertEquals(expected.top, actual.top, 0.001f);
        assertEquals(expected.right, actual.right, 0.001f);
        assertEquals(expected.bottom, actual.bottom, 0.001f);
    }

    @Test
    public void resetFrameIsTheLargestCentredFrameOfTheRatio() {
        assertFalse(view.isEnableReadyCrop());

        // A 400x200 picture fills 1000x500; the largest square on it is its middle half.
        showPicture(400, 200, 1, 1);
        assertTrue(view.isEnableReadyCrop());
        assertRect(new RectF(0.25f, 0f, 0.75f, 1f), view.getCropSelectedRectFRatio());

        // Without a ratio the frame covers the whole picture.
        showPicture(400, 200, 0, 0);
        assertRect(new RectF(0f, 0f, 1f, 1f), view.getCropSelectedRectFRatio());
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void draggedFrameStopsAtThePictureEdge() {
        showPicture(400, 200, 1, 1);
        // The square spans x 250..750 and y 250..750; dragging it far right stops at the edge.
        drag(500, 500, 1500, 900);
        assertRect(new RectF(0.5f, 0f, 1f, 1f), view.getCropSelectedRectFRatio());
    }

    @Test
    public void resizedFrameKeepsItsRatioAndStaysOnThePicture() {
        showPicture(400, 200, 1, 1);
        // The top-left corner pulled towards the middle: the bottom-right corner stays put.
        drag(250, 250, 500, 400);
        RectF r = view.getCropSelectedRectFRatio();
        assertEquals(0.75f, r.right, 0.001f);
        assertEquals(1f, r.bottom, 0.001f);
        // Still square on screen: width share x 1000 equals height share x 500.
        assertEquals((r.right - r.left) * 1000, (r.bottom - r.top) * 500, 0.5f);
        assertEquals(0.35f, r.right - r.left, 0.001f);

        // Pulled out past the picture, the frame grows only as far as the picture allows.
        drag(400, 400, -300, -300);
        r = view.getCropSelectedRectFRatio();
        assertEquals(0f, r.top, 0.001f);
        assertEquals(0.25f, r.left, 0.001f);
    }
}
