/*
 * Robolectric tests for the bitmap undo/redo stack. Each test starts from a 40x40 white origin
 * handed to reset, and the listener copies every state it is given into shown. The stroke helper
 * draws a red line on a mutable copy, so each pushed bitmap differs from the one before it. The
 * tests drive the stack through its buttons and through undo and canRedo, checking which bitmap
 * comes back and which buttons are enabled.
 */
package com.beldalor.hfghfghfghfghfg.component;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UndoRedoComponentTest {

    private UndoRedoComponent undoRedo;
    private Bitmap origin;
    /**
     * Last state passed to the state-change listener, or null until the listener first fires.
     */
    private Object shown;

    @Before
    public void setUp() {
        undoRedo = new UndoRedoComponent(RuntimeEnvironment.getApplication());
        origin = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        origin.eraseColor(Color.WHITE);
        // The listener is registered only after reset, so anything reset reports is not recorded
        // in shown.
        undoRedo.reset(origin);
        undoRedo.setStateChangeListener(state -> shown = state);
    }

    private static Bitmap stroke(Bitmap before, float y) {
        // A mutable copy is drawn on, so origin stays all white and the identity checks can tell
        // the two bitmaps apart.
        Bitmap after = before.copy(Bitmap.Config.ARGB_8888, true);
        Paint pen = new Paint();
        pen.setColor(Color.RED);
        pen.setStrokeWidth(4);
        // The 4-pixel line spans the full width at height y; with y = 20 it covers pixel (20, 20),
        // which is what the colour checks read.
        new Canvas(after).drawLine(0, y, 40, y, pen);
        return after;
    }

    @Test
    public void aDoodleStrokeIsUndoneAndRedoneByTheButtons() {
        Bitmap drawn = stroke(origin, 20);
        undoRedo.push(drawn);
        assertTrue(undoRedo.getViewBinding().undoButton.isEnabled());

        undoRedo.getViewBinding().undoButton.performClick();

        // assertSame shows that undo hands back the very origin object given to reset, not a copy
        // of it.
        assertSame(origin, shown);
        assertTrue(Color.WHITE == ((Bitmap) shown).getPixel(20, 20));
        assertFalse(undoRedo.getViewBinding().undoButton.isEnabled());
        assertTrue(undoRedo.getViewBinding().redoButton.isEnabled());

        undoRedo.getViewBinding().redoButton.performClick();

        assertSame(drawn, shown);
        assertTrue(Color.RED == ((Bitmap) shown).getPixel(20, 20));
    }

    @Test
    public void aNewStrokeAfterAnUndoDropsTheUndoneOne() {
        undoRedo.push(stroke(origin, 10));
        undoRedo.undo();
        Bitmap other = stroke(origin, 30);

        undoRedo.push(other);

        // Pushing after an undo discards the undone stroke at y = 10, so nothing is left to redo.
        assertFalse(undoRedo.canRedo());
        assertSame(origin, undoRedo.undo());
        assertFalse(undoRedo.canUndo());
        // Undoing again at the bottom of the stack still returns origin rather than null.
        assertSame(origin, undoRedo.undo());
    }
}
