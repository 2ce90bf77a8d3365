/*
 * Robolectric test of the sale offer screen. It builds the activity, gives the main looper two
 * seconds of clock, and waits until the purchase label reads the formatted purchase string with
 * f_2.PRICE. It then clicks the label, polls for a toast, and checks the purchase flag and the
 * toast text. Before each test, ClickGuards drops the tap it recorded in an earlier test.
 */
package com.beldalor.gdfgdfgdfgdf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import core.data.prefs.DebugSettings;

/** The sale offer: the bundle is offered at the store's price; buying it with the store unpaid fails and unlocks nothing. */
@RunWith(RobolectricTestRunner.class)
public class IapSaleOffActivityTest {

    /** The fast-click guard remembers the last tap across tests, whose clocks all start alike. */
    @Before
    public void forgetEarlierTaps() throws ReflectiveOperationException {
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
    }

    @Test
    public void aPurchaseTheStoreRefusesUnlocksNothing() throws InterruptedException {
        IapSaleOffActivity offer = Robolectric.buildActivity(IapSaleOffActivity.class).setup().get();
        // Moves the paused main looper's clock on by two seconds and runs whatever falls due, so
        // the offer has time to fill in the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView purchase = offer.findViewById(R.id.ptv_purchase);
        String offered = offer.getString(R.string.filter_iap_purchase_for, com.renvozo.global.billing.f_2.PRICE);
        Waits.until(() -> offered.contentEquals(purchase.getText()));
        assertEquals("the bundle is offered at the store's price", offered, purchase.getText().toString());
        purchase.performClick();
        // Polls in steps of 20 ms, idling the main looper each step so posted results run. It runs
        // at least 50 steps (about 1 s) even if a toast has already shown, and stops after a toast
        // or after 1500 steps (about 30 s), whichever comes later.
        for (int i = 0; i < 1500 && (i < 50 || ShadowToast.getLatestToast() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(DebugSettings.isPurchased(offer));
        assertEquals(offer.getString(R.string.purchasing_failure), ShadowToast.getTextOfLatestToast());
    }
}
