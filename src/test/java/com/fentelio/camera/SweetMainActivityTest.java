/*
 * Checks that the main screen's gallery and settings buttons start their screens, with the gallery
 * opened with EXTRA_FROM set to 4. Button ids are found by resource name through MFind, and each
 * click's intent is read from the activity's record of started activities.
 */
package com.fentelio.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fentelio.camera.utils.MFind;
import com.weltetix.camerabeauty.sweetcamera.setup.SetUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The plain main screen: its buttons open the gallery and the settings. */
@RunWith(RobolectricTestRunner.class)
public class SweetMainActivityTest {

    @Test
    public void galleryAndSettingsOpenTheirScreens() {
        SweetMainActivity main = Robolectric.buildActivity(SweetMainActivity.class).setup().get();
        main.findViewById(MFind.findViewId(main, "btn_main_gallery")).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees the
        // settings intent instead.
        Intent gallery = shadowOf(main).getNextStartedActivity();
        assertTrue(gallery.getComponent().getClassName().endsWith("AlbumActivity"));
        // The default of 0 makes a missing extra fail this check as well.
        assertEquals(4, gallery.getIntExtra("EXTRA_FROM", 0));
        main.findViewById(MFind.findViewId(main, "btn_main_setting")).performClick();
        assertEquals(SetUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
