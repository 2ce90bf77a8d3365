/*
 * Robolectric tests that drive the AB test screen through its views and read the outcome back from
 * AbTestPrefs, using the activity as the context. Each test builds a fresh activity with setup(),
 * types into the code field and clicks a button. The prefs are read right after each click with no
 * looper idling, so the screen must have stored the codes by the time performClick returns.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.prefs.AbTestPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AB test screen: a typed code joins the device's codes; the confirm button leaves them all. */
@RunWith(RobolectricTestRunner.class)
public class TgdActivityTest {

    @Test
    public void aTypedCodeIsUsedAndConfirmClearsTheCodes() {
        TgdActivity screen = Robolectric.buildActivity(TgdActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_input_abcode)).setText("10002");
        screen.findViewById(R.id.btn_use_ab).performClick();
        assertTrue(AbTestPrefs.getCurrentCodes(screen).contains("10002"));
        // The label must show the whole string that getCurrentCodes returns, not only the typed
        // code.
        assertEquals(AbTestPrefs.getCurrentCodes(screen), ((TextView) screen.findViewById(R.id.tv_now_use)).getText().toString());

        screen.findViewById(R.id.btn_close_test).performClick();
        // After the close button, only the absence of the typed code is checked, not what else
        // remains stored.
        assertFalse(AbTestPrefs.getCurrentCodes(screen).contains("10002"));
    }

    @Test
    public void aCodeThatIsNoNumberIsIgnored() {
        TgdActivity screen = Robolectric.buildActivity(TgdActivity.class).setup().get();
        // The stored codes are taken first, so the equality below holds whatever codes the device
        // already had.
        String before = AbTestPrefs.getCurrentCodes(screen);
        ((EditText) screen.findViewById(R.id.edit_input_abcode)).setText("ab12");
        screen.findViewById(R.id.btn_use_ab).performClick();
        assertEquals(before, AbTestPrefs.getCurrentCodes(screen));
    }
}
