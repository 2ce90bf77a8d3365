/*
 * Checks the three crops in BitmapCropUtils on a tall picture made of three colour bands, with
 * each crop producing a 50 x 50 square. The start crop should keep the top band, and the end and
 * bottom crops the bottom band. NATIVE graphics mode makes Robolectric really draw, so pixel
 * colours can be read back.
 */
package com.elrovio.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapCropUtilsTest {

    /**
     * Glide's BitmapPoolAdapter keeps no bitmaps, so every crop allocates a fresh one.
     */
    private final BitmapPool pool = new BitmapPoolAdapter();

    /** 100 x 300: red on top, green in the middle, blue at the bottom. */
    private static Bitmap tallStripes() {
        Bitmap b = Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Paint p = new Paint();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            p.setColor(colors[i]);
            c.drawRect(0, i * 100, 100, (i + 1) * 100, p);
        }
        return b;
    }

    @Test
    public void eachCropKeepsItsOwnEndOfATallPicture() {
        // Each band is 100 px of the 300 px height, so a square sampled at its centre shows a
        // single band's colour only if the crop keeps one end of the picture.
        Bitmap start = BitmapCropUtils.startCrop(pool, tallStripes(), 50, 50);
        Bitmap end = BitmapCropUtils.endCrop(pool, tallStripes(), 50, 50);
        Bitmap bottom = BitmapCropUtils.bottomCrop(pool, tallStripes(), 50, 50);

        assertEquals(50, start.getWidth());
        assertEquals(50, start.getHeight());
        assertEquals(Color.RED, start.getPixel(25, 25));
        assertEquals(Color.BLUE, end.getPixel(25, 25));
        assertEquals(Color.BLUE, bottom.getPixel(25, 25));
    }
}
