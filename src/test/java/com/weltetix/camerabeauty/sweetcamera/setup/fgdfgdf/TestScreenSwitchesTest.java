/*
 * Robolectric tests that call the test screen's listeners directly rather than through views. The
 * device id watcher stores into DebugSettings, the proxy and fake listeners store into
 * AdSwitchHelper, and the consume observer shows a toast. AppContext is set before each test
 * because these calls take no context of their own.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.SpannableStringBuilder;

import app.core.base.AppContext;
import core.data.prefs.AdSwitchHelper;
import core.data.prefs.DebugSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The listeners and observers of the test screen, as TestFuncActivity attaches them. */
@RunWith(RobolectricTestRunner.class)
public class TestScreenSwitchesTest {

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void typedDeviceIdIsSavedForTheNextScreen() {
        DeviceIdTextWatcher watcher = new DeviceIdTextWatcher();
        watcher.afterTextChanged(new SpannableStringBuilder("A1B2"));
        // The text is stored exactly as typed.
        assertEquals("A1B2", DebugSettings.getFbTestDeviceId());

        watcher.afterTextChanged(new SpannableStringBuilder(""));
        // Empty text is stored as an empty string rather than skipped, so clearing the field
        // clears the saved id.
        assertEquals("", DebugSettings.getFbTestDeviceId());
    }

    @Test
    public void proxyAndFakeSwitchesKeepTheirOwnFlags() {
        // Each block sets the two flags to opposite values and the next swaps them, so a listener
        // that wrote the other's flag fails at least one of the four checks.
        ProxyCheckListener.INSTANCE.onCheckedChanged(null, true);
        FakeCheckListener.INSTANCE.onCheckedChanged(null, false);
        assertTrue(AdSwitchHelper.isProxyEnabled());
        assertFalse(AdSwitchHelper.isFakeEnabled());

        FakeCheckListener.INSTANCE.onCheckedChanged(null, true);
        ProxyCheckListener.INSTANCE.onCheckedChanged(null, false);
        assertFalse(AdSwitchHelper.isProxyEnabled());
        assertTrue(AdSwitchHelper.isFakeEnabled());
    }

    @Test
    public void consumeResultIsToasted() {
        ConsumeObserver.INSTANCE.onChanged(3);
        // The main looper is idled so that a toast posted to it is shown before the latest toast
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Consume Success.\nCount = 3", ShadowToast.getTextOfLatestToast());

        // A count of -1 gives the nothing-to-consume message instead of a count line.
        ConsumeObserver.INSTANCE.onChanged(-1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Nothing to consumeAsync.", ShadowToast.getTextOfLatestToast());
    }
}
