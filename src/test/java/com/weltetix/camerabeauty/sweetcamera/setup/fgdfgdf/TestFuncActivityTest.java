/*
 * Checks that tapping the AB test row on the test functions screen starts TgdActivity, reading the
 * next started intent from the activity's Robolectric shadow.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.weltetix.camerabeauty.sweetcamera.setup.dialog.TgdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The test functions screen opens the AB test screen. */
@RunWith(RobolectricTestRunner.class)
public class TestFuncActivityTest {

    @Test
    public void abTestSettingsOpenTheAbTestScreen() {
        TestFuncActivity screen = Robolectric.buildActivity(TestFuncActivity.class).setup().get();
        screen.findViewById(R.id.vTvABTest).performClick();
        // Only the target class of the intent is compared; its extras and flags are not checked.
        assertEquals(TgdActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
