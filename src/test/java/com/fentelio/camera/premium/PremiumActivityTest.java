/*
 * Runs the premium screen against LocalServers and checks that the monthly plan's price is shown
 * without any toast. Tapping the full monthly plan button then must leave the app unpaid and start
 * no activity. The servers are opened before the activity and closed by the try block when the
 * test ends.
 */
package com.fentelio.camera.premium;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drarerix.photomaker.camera.makeuplus.filter.LocalServers;
import com.fentelio.camera.utils.MFind;
import com.fentelio.camera.utils.PreferUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The premium screen shows its plans' prices; choosing a plan with the store unpaid buys nothing. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    @Test
    public void aPlanThatCannotBeBoughtLeavesTheAppUnpaid() throws Exception {
        try (LocalServers servers = new LocalServers(RuntimeEnvironment.getApplication())) {
            PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
            // Advances the main looper's clock by one second and runs all the work that comes due,
            // so that the prices have time to arrive and be shown.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            String month = ((android.widget.TextView) premium.findViewById(MFind.findViewId(premium, "txt_des_sub_month"))).getText().toString();
            // The shown text is passed as the assertion message, so a failure reports what the
            // text actually was.
            assertTrue(month, month.startsWith("4.99USD"));
            assertNull("the prices come with no word that billing is unavailable", ShadowToast.getTextOfLatestToast());
            premium.findViewById(MFind.findViewId(premium, "btn_sub_month_full")).performClick();
            // Runs anything the tap posted before checking that the purchase state and the started
            // activities are unchanged.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(PreferUtils.isPurChaseApp(premium));
            assertNull(shadowOf(premium).getNextStartedActivity());
        }
    }
}
