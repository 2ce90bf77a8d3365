/*
 * Tests for DoodleEffect, which records a doodle placed on a 1000x800 canvas and renders a new
 * DoodleDecorate for another canvas size. The placed helper builds a doodle over a 100x50 bitmap,
 * scales it 2x and rotates it 30° about its centre (50, 25), then moves it by (250, 175). The
 * tests check where the rendered copy lands, along with its scale, angle, mirroring, cache key and
 * equality.
 */
package com.beldalor.hfghfghfghfghfg.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.beldalor.hfghfghfghfghfg.MatrixBox;
import com.beldalor.hfghfghfghfghfg.doodle.DoodleDecorate;
import com.jalvilin.palte.bean.Doodle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DoodleEffectTest {

    private static DoodleDecorate placed(boolean flipped) {
        DoodleDecorate decorate = new DoodleDecorate(Collections.singletonList(new Doodle()), flipped,
                Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), "doodle-key");
        MatrixBox box = new MatrixBox();
        // Scaling and rotating about the centre leave (50, 25) in place, so the translation alone
        // moves it to (300, 200) on the 1000x800 canvas.
        box.postScale(2f, 50f, 25f);
        box.postRotate(30f, 50f, 25f);
        box.postTranslate(250f, 175f);
        decorate.setMatrixBox(box);
        return decorate;
    }

    /** A doodle placed on a 1000x800 canvas keeps its place, size and angle rendered on one half as big. */
    @Test
    public void renderedOnASmallerCanvasKeepsItsPlaceSizeAndAngle() {
        DoodleEffect effect = new DoodleEffect(placed(true), 1000, 800);

        DoodleDecorate small = (DoodleDecorate) effect.render(500, 400);

        float[] center = {50f, 25f};
        small.getMatrixBox().getMatrix().mapPoints(center);
        // On the half-size canvas, (300, 200) halves to (150, 100), and the scale of 2 halves to
        // 1, while the angle stays at 30.
        assertEquals(150f, center[0], 0.01f);
        assertEquals(100f, center[1], 0.01f);
        assertEquals(1f, small.getMatrixBox().getScale(), 0.001f);
        assertEquals(30f, small.getMatrixBox().getRotation(), 0.01f);
        assertTrue(small.isFlipped());
        // The cache key and the flipped flag pass through to the rendered copy unchanged.
        assertEquals("doodle-key", small.getCacheKey());
    }

    /** Two effects of the same placement are equal only when both are mirrored alike. */
    @Test
    public void mirroringTellsEffectsApart() {
        assertEquals(new DoodleEffect(placed(false), 1000, 800), new DoodleEffect(placed(false), 1000, 800));
        // The two effects differ only in the flipped flag, so this inequality can come only from
        // mirroring.
        assertNotEquals(new DoodleEffect(placed(false), 1000, 800), new DoodleEffect(placed(true), 1000, 800));
    }
}
