/*
 * Robolectric test of the image quality screen: tapping the higher row must store level 2 in
 * ImageQualityPrefs and update the check marks and text colours of the rows.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.sweetsetup;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.base.prefs.ImageQualityPrefs;

/** Image quality: the tapped level is stored, checked and coloured; the other levels read in plain dark grey. */
@RunWith(RobolectricTestRunner.class)
public class ImageQualityActivityTest {

    @Test
    public void theTappedLevelIsStoredAndMarked() {
        ImageQualityActivity quality = Robolectric.buildActivity(ImageQualityActivity.class).setup().get();
        quality.findViewById(R.id.rl_quality_higher).performClick();
        // The higher row maps to stored level 2.
        assertEquals(2, ImageQualityPrefs.getQuality(quality));
        // Only the higher and normal rows are asserted; any other level rows are not checked.
        assertEquals(View.VISIBLE, quality.findViewById(R.id.higher_check).getVisibility());
        assertEquals(View.GONE, quality.findViewById(R.id.normal_check).getVisibility());
        // The chosen text is the opaque ARGB colour 0xFFFB5986, and an unchosen one is 0xFF333333.
        assertEquals(0xFFFB5986, quality.<TextView>findViewById(R.id.higher_text).getCurrentTextColor());
        assertEquals(0xFF333333, quality.<TextView>findViewById(R.id.normal_text).getCurrentTextColor());
    }
}
