/*
 * Checks, under Robolectric's paused main looper, that the capture progress ring reaches its
 * maximum after two seconds of looper time, drops to zero on stop, and stays at zero when a run is
 * stopped before the looper advances.
 */
package com.elrovio.camera.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FastCaptureProgressBarTest {

    @Test
    public void startFillsTheRingAndStopEmptiesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FastCaptureProgressBar bar = new FastCaptureProgressBar(activity);

        bar.start();
        // Advancing the main looper by 2000 ms runs the callbacks the bar posted, and the fill
        // must complete within that window.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(bar.getMax(), bar.getProgress());

        bar.stop();
        assertEquals(0, bar.getProgress());

        // A run stopped before it ends does not carry on filling.
        bar.start();
        bar.stop();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(0, bar.getProgress());
    }
}
