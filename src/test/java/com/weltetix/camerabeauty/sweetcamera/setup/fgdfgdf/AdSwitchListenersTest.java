/*
 * Robolectric tests of the FakeCheckListener and ProxyCheckListener singletons, which store their
 * switch state through AdSwitchHelper. The listeners are called directly with a null button, so
 * they must not use it. AppContext is set before each test because the AdSwitchHelper calls here
 * take no context.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.base.AppContext;
import app.ui.base.config.AdCondition;
import core.data.prefs.AdSwitchHelper;

/** The test screen's network switches: they are kept, and neither grants premium or removes ads. */
@RunWith(RobolectricTestRunner.class)
public class AdSwitchListenersTest {

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void switchesAreKeptAndTurnedOffAgain() {
        // Both flags must start off, or the later checks that they turn on would prove nothing.
        assertFalse(AdSwitchHelper.isFakeEnabled());
        assertFalse(AdSwitchHelper.isProxyEnabled());

        FakeCheckListener.INSTANCE.onCheckedChanged(null, true);
        ProxyCheckListener.INSTANCE.onCheckedChanged(null, true);
        assertTrue(AdSwitchHelper.isFakeEnabled());
        assertTrue(AdSwitchHelper.isProxyEnabled());

        // Turning only the fake switch off must leave the proxy flag on, so each listener writes
        // its own flag.
        FakeCheckListener.INSTANCE.onCheckedChanged(null, false);
        assertFalse(AdSwitchHelper.isFakeEnabled());
        assertTrue(AdSwitchHelper.isProxyEnabled());
    }

    @Test
    public void noSwitchGrantsPremium() {
        FakeCheckListener.INSTANCE.onCheckedChanged(null, true);
        ProxyCheckListener.INSTANCE.onCheckedChanged(null, true);
        // With both switches on and the secret applied, subscription and ad-free must both stay
        // false and the ad condition must still be met.
        AdSwitchHelper.applySecret("vip");

        assertFalse(AdSwitchHelper.isSubscribed());
        assertFalse(AdSwitchHelper.isAdFree());
        assertTrue(AdCondition.isMet());
    }
}
