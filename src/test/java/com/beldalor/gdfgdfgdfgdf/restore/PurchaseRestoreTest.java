/*
 * Robolectric tests that load a purchase list through f_2.setPurchasesForTest, collect what a
 * restore listener receives, and check the results. They check product matching in
 * PurchaseListStrategy and the premium and ad state in AdSwitchHelper and AdCondition. setUp
 * initialises AppContext with the Robolectric application and clears the test list; tearDown
 * clears it again, so a list set in one test does not carry into the next.
 */
package com.beldalor.gdfgdfgdfgdf.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.renvozo.global.billing.f_2;
import com.renvozo.global.billing.purchase.data.MTGPurchase;
import com.renvozo.global.billing.purchase.data.SubsPurchase;
import com.renvozo.global.billing.purchase.listener.OnRestorePurchaseListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.core.base.AppContext;
import app.ui.base.config.AdCondition;
import core.data.prefs.AdSwitchHelper;

/** Restoring purchases from the store, and the premium (ad-free) state a subscription gives. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRestoreTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        f_2.setPurchasesForTest(null);
    }

    @After
    public void tearDown() {
        f_2.setPurchasesForTest(null);
    }

    /**
     * Returns only what onSuccess received. An onError call adds nothing, so a failure reads the
     * same as an empty restore.
     */
    private static List<MTGPurchase> restore() {
        final List<MTGPurchase> restored = new ArrayList<>();
        f_2.a().a(new OnRestorePurchaseListener() {
            @Override
            public void onSuccess(List<MTGPurchase> purchases) {
                restored.addAll(purchases);
            }

            @Override
            public void onError(int resultCode) {
            }
        });
        // Runs what is queued on the main looper, so a callback posted there has filled the list
        // before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return restored;
    }

    @Test
    public void restoredPurchasesMatchOnlyTheirOwnProducts() {
        f_2.setPurchasesForTest(Arrays.asList(
                new MTGPurchase("sku_firm", 0, 100L, "token-1"),
                new MTGPurchase("com.drarerix.photomaker.camera.makeuplus.filter.relight", 0, 200L, "token-2")));

        PurchaseListStrategy strategy = new PurchaseListStrategy(restore());

        assertTrue(strategy.matchesProduct("sku_firm"));
        assertTrue(strategy.matchesProduct("com.drarerix.photomaker.camera.makeuplus.filter.relight"));
        assertFalse(strategy.matchesProduct("com.drarerix.photomaker.camera.makeuplus.filter.unlock_remover"));
        // A prefix of a held product id ("sku_fir" of "sku_firm") must not match, so matching is
        // on the whole id.
        assertFalse(strategy.matchesProduct("sku_fir"));
    }

    @Test
    public void withoutPurchasesNothingIsRestored() {
        List<MTGPurchase> restored = restore();

        // With the list cleared in setUp, the result is an empty list and not null.
        assertEquals(Collections.emptyList(), restored);
        assertFalse(new PurchaseListStrategy(restored).matchesProduct("sku_firm"));
    }

    @Test
    public void noPurchaseMeansAdsAndNoPremium() {
        restore();

        assertFalse(AdSwitchHelper.isPremium());
        assertFalse(AdSwitchHelper.isAdFree());
        assertTrue(AdCondition.isMet());
    }

    @Test
    public void aRunningSubscriptionHidesAdsUntilItExpires() {
        long now = System.currentTimeMillis();
        f_2.setPurchasesForTest(Collections.singletonList(
                new SubsPurchase("subs.1year", now - DAY, "token-3", now + DAY)));
        SubsPurchase subscription = (SubsPurchase) restore().get(0);
        // The restored expiry is written into AdSwitchHelper, and the premium checks below follow
        // that stored value.
        AdSwitchHelper.setSubscriptionExpiry(AppContext.getContext(), subscription.getExpireTimeMs());

        assertTrue(AdSwitchHelper.isPremium());
        assertTrue(AdSwitchHelper.isAdFree());
        assertFalse(AdCondition.isMet());

        // An expiry 1 ms in the past ends the ad-free state, so the ad condition holds again.
        AdSwitchHelper.setSubscriptionExpiry(AppContext.getContext(), now - 1);

        assertFalse(AdSwitchHelper.isAdFree());
        assertTrue(AdCondition.isMet());
    }
}
