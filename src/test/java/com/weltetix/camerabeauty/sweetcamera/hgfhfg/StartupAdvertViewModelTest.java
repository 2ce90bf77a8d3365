/*
 * Tests the splash's view model without an activity. Each test builds a StartupAdvertViewModel on
 * the application, calls route, drains the main looper and reads the LiveData events it posted.
 * State held in DebugSettings, such as the intro flag and the camera start setting, decides which
 * event fires.
 */
package com.weltetix.camerabeauty.sweetcamera.hgfhfg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.elrovio.push.NotificationBarPush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.data.prefs.DebugSettings;

/** Which page follows the splash: onboarding on the first run, the camera when set as start page, else home; a push goes home. */
@RunWith(RobolectricTestRunner.class)
public class StartupAdvertViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the tasks already posted to the main looper, so values posted to the events are set
     * before they are read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first run, as the splash sees it, clearing the intro flag once the onboarding has started. */
    private void firstRun() {
        new StartupAdvertViewModel(app).route();
        idle();
        DebugSettings.setIntroPending(false);
    }

    @Test
    public void firstRunLeadsToTheOnboarding() {
        StartupAdvertViewModel viewModel = new StartupAdvertViewModel(app);
        // On the first run, route answers false and the onboarding follows through the next-page
        // event, with the intro flag left pending.
        assertFalse(viewModel.route());
        idle();
        assertEquals(Boolean.TRUE, viewModel.getNextPageEvent().getValue());
        assertTrue(DebugSettings.isIntroPending());
    }

    @Test
    public void laterRunsGoHomeAndOnlyOnce() {
        firstRun();
        StartupAdvertViewModel viewModel = new StartupAdvertViewModel(app);
        viewModel.route();
        idle();
        assertEquals(Boolean.TRUE, viewModel.getNextPageEvent().getValue());
        assertFalse(DebugSettings.isIntroPending());
        assertNull(viewModel.getOpenCameraEvent().getValue());

        // Clearing the event first lets the second route show whether it posts again.
        viewModel.getNextPageEvent().setValue(null);
        assertFalse(viewModel.route());
        idle();
        assertNull(viewModel.getNextPageEvent().getValue());
    }

    @Test
    public void startWithCameraOpensTheCamera() {
        firstRun();
        // After the first run, enabling the camera start sends the camera event instead of the
        // next-page one.
        DebugSettings.setCameraStartupEnabled(app, true);
        StartupAdvertViewModel viewModel = new StartupAdvertViewModel(app);
        viewModel.route();
        idle();
        assertEquals(Boolean.TRUE, viewModel.getOpenCameraEvent().getValue());
        assertNull(viewModel.getNextPageEvent().getValue());
    }

    @Test
    public void aPushGoesHomeWithThePush() {
        NotificationBarPush push = new NotificationBarPush();
        StartupAdvertViewModel viewModel = new StartupAdvertViewModel(app);
        // handleIntent takes the push from EXTRA_SCHEME before route runs.
        viewModel.handleIntent(new Intent().putExtra("EXTRA_SCHEME", push));
        viewModel.route();
        idle();
        assertNotNull(viewModel.getPushEvent().getValue());
        assertNull(viewModel.getNextPageEvent().getValue());
        assertFalse(viewModel.isCleanupRequired());
    }
}
