/*
 * Robolectric test of the about screen that reads the version name from the package manager and
 * follows the intent started by the terms row.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.infor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.config.web.WebUrls;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About: the app's version shows; the terms of service row opens them in the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class InforActivityTest {

    @Test
    public void theVersionShowsAndTheTermsOpen() throws Exception {
        InforActivity about = Robolectric.buildActivity(InforActivity.class).setup().get();
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        // The label is the version name with a v in front; for example, a version name of 1.0
        // shows as v1.0.
        assertEquals("v" + version, about.<TextView>findViewById(R.id.app_version).getText().toString());
        about.findViewById(R.id.btn_terms_of_service).performClick();
        Intent browser = shadowOf(about).getNextStartedActivity();
        assertEquals(OpppActivity.class.getName(), browser.getComponent().getClassName());
        // The url travels as the string extra named url and must equal what
        // WebUrls.getTermsOfServiceUrl returns.
        assertEquals(WebUrls.getTermsOfServiceUrl(), browser.getStringExtra("url"));
    }
}
