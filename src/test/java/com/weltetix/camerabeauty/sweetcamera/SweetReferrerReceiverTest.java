/*
 * Calls the receiver's onReceive directly with an install-referrer intent, skipping broadcast
 * delivery, and then checks Robolectric's captured log.
 */
package com.weltetix.camerabeauty.sweetcamera;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SweetReferrerReceiverTest {

    @Test
    public void installReferrerIsPassedOnToConversionTracking() {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=store");

        new SweetReferrerReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);

        // The referrer value must appear in some message logged under the InstallReceiver tag.
        assertTrue(ShadowLog.getLogsForTag("InstallReceiver").stream()
                .anyMatch(log -> log.msg.contains("utm_source=store")));
    }
}
