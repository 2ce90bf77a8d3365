/*
 * Opens ProdgdfgdActivity with EXTRA_IS_TERMS_OF_SERVICE set. It checks that the BeautyPlusWebView
 * bpwv_protocol loaded exactly WebUrls' terms-of-service URL, and that tapping tv_agree finishes
 * the activity.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.config.web.WebUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The protocol page shows the document it is opened for; Agree closes it. */
@RunWith(RobolectricTestRunner.class)
public class ProdgdfgdActivityTest {

    @Test
    public void theTermsOfServiceShowAndAgreeCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProdgdfgdActivity.class)
                .putExtra(ProdgdfgdActivity.EXTRA_IS_TERMS_OF_SERVICE, true);
        ProdgdfgdActivity protocol = Robolectric.buildActivity(ProdgdfgdActivity.class, intent).setup().get();
        assertEquals(WebUrls.getTermsOfServiceUrl(), shadowOf((BeautyPlusWebView) protocol.findViewById(R.id.bpwv_protocol)).getLastLoadedUrl());
        // Nothing is idled between the click and the check, so the activity must start finishing
        // within the click handler.
        protocol.findViewById(R.id.tv_agree).performClick();
        assertTrue(protocol.isFinishing());
    }
}
