/*
 * Builds the welcome activity with Robolectric. One test taps skip and checks that home is started
 * and the page finishes; the other moves the card pager and reads the title for each card.
 */
package com.weltetix.camerabeauty.sweetcamera.hgfhfg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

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

    /** The cards are retouch, height and remove (WOWelActivity.CardAdapter.getCardDrawable). */
    @Test
    public void eachPageIsTitledForItsCard() {
        WOWelActivity welcome = Robolectric.buildActivity(WOWelActivity.class).setup().get();
        // Page 0 keeps the title set during setup and is not checked here.
        ViewPager2 cards = welcome.findViewById(R.id.v_vp_card);
        TextView title = welcome.findViewById(R.id.v_tv_describe);
        // Passing false jumps to the page without a smooth scroll, so the title has already
        // changed when it is read.
        cards.setCurrentItem(1, false);
        assertEquals("Look taller", title.getText().toString());
        cards.setCurrentItem(2, false);
        assertEquals("Remove unwanted objects", title.getText().toString());
    }
}
