package com.weltetix.camerabeauty.sweetcamera.hgfhfg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.beldalor.uuu.PickHomeActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The welcome screen leaves for home when skipped. */
@RunWith(RobolectricTestRunner.class)
public class WOWelActivityTest {

    @Test
    public void skipGoesHome() {
        WOWelActivity welcome = Robolectric.buildActivity(WOWelActivity.class).setup().get();
        welcome.findViewById(R.id.v_tv_skip).performClick();
        assertEquals(PickHomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
