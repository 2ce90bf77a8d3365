package com.beldalor.gdfgdfgdfgdf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import core.data.prefs.DebugSettings;

/** The sale offer: buying the bundle with the store unpaid fails and unlocks nothing. */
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        offer.findViewById(R.id.ptv_purchase).performClick();
        for (int i = 0; i < 1500 && (i < 50 || ShadowToast.getLatestToast() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(DebugSettings.isPurchased(offer));
        assertEquals(offer.getString(R.string.purchasing_failure), ShadowToast.getTextOfLatestToast());
    }
}
