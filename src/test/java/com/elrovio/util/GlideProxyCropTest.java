/*
 * Runs GlideProxy's start, end and bottom crop transformations directly, without a Glide request,
 * on a 100 x 200 bitmap whose top half is red and bottom half blue. It samples pixels near the top
 * and bottom edges of each 50 x 50 result.
 */
package com.elrovio.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** GlideProxy's start/end/bottom crops keep the part of the picture their names say. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideProxyCropTest {

    /** 100x200, red top half and blue bottom half. */
    private static Bitmap tall() {
        Bitmap bitmap = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, 100, 100, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(0, 100, 100, 200, paint);
        return bitmap;
    }

    @Test
    public void startCropKeepsTheTopAndEndCropTheBottom() {
        // Each transform gets a fresh BitmapPoolAdapter, a pool that holds nothing, so no result
        // comes from reuse.
        Bitmap start = new GlideProxy.StartCropTransformation().transform(new BitmapPoolAdapter(), tall(), 50, 50);
        Bitmap end = new GlideProxy.EndCropTransformation().transform(new BitmapPoolAdapter(), tall(), 50, 50);
        Bitmap bottom = new GlideProxy.BottomCropTransformation().transform(new BitmapPoolAdapter(), tall(), 50, 50);

        assertEquals(50, start.getWidth());
        assertEquals(50, start.getHeight());
        // Sampling at rows 5 and 45, not only at the centre, catches a crop that straddles the
        // red-blue boundary.
        assertEquals(Color.RED, start.getPixel(25, 5));
        assertEquals(Color.RED, start.getPixel(25, 45));
        assertEquals(Color.BLUE, end.getPixel(25, 5));
        assertEquals(Color.BLUE, end.getPixel(25, 45));
        // For the bottom crop only row 45 is checked, so blue there is all this test asks of it.
        assertEquals(Color.BLUE, bottom.getPixel(25, 45));
    }
}
