/*
 * Builds the splash with no intent extras, waits until it finishes by itself, then reads the
 * screen it started.
 */
package com.weltetix.camerabeauty.sweetcamera.hgfhfg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.SweetBoONCOActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash goes on by itself (its ad never fills): on the first run to the onboarding. */
@RunWith(RobolectricTestRunner.class)
public class IPUpActivityTest {

    @Test
    public void theFirstRunGoesOnToTheOnboarding() throws InterruptedException {
        IPUpActivity splash = Robolectric.buildActivity(IPUpActivity.class).setup().get();
        // Waits polls isFinishing through the method reference until the splash has finished.
        Waits.until(splash::isFinishing);
        assertEquals(SweetBoONCOActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
