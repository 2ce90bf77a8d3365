/*
 * Confirms that Robolectric creates the app's own application class and that ActivityTracker
 * reports the most recently set-up activity as top.
 */
package com.weltetix.camerabeauty.sweetcamera;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drarerix.photomaker.camera.makeuplus.filter.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application, as Robolectric starts it for every test. */
@RunWith(RobolectricTestRunner.class)
public class SweetSelfieAppTest {

    @Test
    public void theApplicationKnowsTheTopActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SweetSelfieApp);
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(first, ActivityTracker.getInstance().getTopActivity());
        // The first activity is neither paused nor destroyed, yet the newer one becomes top.
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(second, ActivityTracker.getInstance().getTopActivity());
    }
}
