/*
 * Checks that ResDownActivity, once set up, finishes, calls System.exit(0) and leaves behind an
 * intent for IPUpActivity that carries its REQUEST_CODE under EXTRA_START_MAIN_PROCESS.
 * ExitGuard.run returns a description of the exit call, which is compared with "System.exit(0)".
 * The started intent is read only after the guard returns.
 */
package com.weltetix.camerabeauty.sweetcamera.popop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drarerix.photomaker.camera.makeuplus.filter.ExitGuard;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.weltetix.camerabeauty.sweetcamera.hgfhfg.IPUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The page after an update: once the app is ready it starts the splash in a new task and ends the process. */
@RunWith(RobolectricTestRunner.class)
public class ResDownActivityTest {

    @Test
    public void readyItStartsTheSplashAndEndsTheProcess() throws Exception {
        ActivityController<ResDownActivity> controller = Robolectric.buildActivity(ResDownActivity.class);
        // Setup and the wait both run inside the guard, so an exit made after setup returns is
        // still caught; Waits.until keeps polling until the activity reports that it is finishing.
        String exit = ExitGuard.run(() -> {
            controller.setup();
            Waits.until(() -> controller.get().isFinishing());
        });
        assertEquals("System.exit(0)", exit);
        Intent splash = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(IPUpActivity.class.getName(), splash.getComponent().getClassName());
        // The 0 is the fallback of getIntExtra, so this assertion also fails when the extra is
        // missing, unless REQUEST_CODE is itself 0.
        assertEquals(ResDownActivity.REQUEST_CODE, splash.getIntExtra(ResDownActivity.EXTRA_START_MAIN_PROCESS, 0));
    }
}
