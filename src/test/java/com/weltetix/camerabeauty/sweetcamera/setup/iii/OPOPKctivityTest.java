/*
 * Robolectric tests of the CCPA page that compare its SwitchView with DebugSettings.isCcpaOpen and
 * with a second instance of the page.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.iii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import core.data.prefs.DebugSettings;

/** The CCPA page shows the stored opt-out choice on its switch; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class OPOPKctivityTest {

    @Test
    public void theSwitchShowsTheStoredChoiceAndBackCloses() {
        OPOPKctivity ccpa = Robolectric.buildActivity(OPOPKctivity.class).setup().get();
        // The expected value comes from DebugSettings, so the test holds whichever choice is
        // stored.
        assertEquals(DebugSettings.isCcpaOpen(), ccpa.<SwitchView>findViewById(R.id.switch_choose_country).isOpened());
        ccpa.findViewById(R.id.ibtn_left).performClick();
        assertTrue(ccpa.isFinishing());
    }

    @Test
    public void aFlippedSwitchShowsAgainWhenReopened() {
        OPOPKctivity ccpa = Robolectric.buildActivity(OPOPKctivity.class).setup().get();
        SwitchView ccpaSwitch = ccpa.findViewById(R.id.switch_choose_country);
        // The expected state is the opposite of what the switch showed, so the test works from
        // either starting state.
        boolean flipped = !ccpaSwitch.isOpened();
        ccpaSwitch.performClick();
        // A new instance must show the flipped state, so the click has to store the choice and not
        // only change the view.
        OPOPKctivity reopened = Robolectric.buildActivity(OPOPKctivity.class).setup().get();
        assertEquals(flipped, reopened.<SwitchView>findViewById(R.id.switch_choose_country).isOpened());
    }
}
