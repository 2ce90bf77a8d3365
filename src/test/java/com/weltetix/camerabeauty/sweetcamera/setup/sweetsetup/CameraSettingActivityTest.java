/*
 * Robolectric test of the camera settings screen: toggling fast capture must change the stored
 * AdConfigHelper value and show on a new instance, and the image quality row must start
 * ImageQualityActivity.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.sweetsetup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.config.AdConfigHelper;

/** Camera settings: a switch is kept; the image quality row opens the quality page. */
@RunWith(RobolectricTestRunner.class)
public class CameraSettingActivityTest {

    @Test
    public void fastCaptureIsKeptAndImageQualityOpensItsPage() {
        CameraSettingActivity settings = Robolectric.buildActivity(CameraSettingActivity.class).setup().get();
        // The prior value is read first, so the test works from either stored setting.
        boolean before = AdConfigHelper.isFastCapture(settings);
        settings.<SwitchButton>findViewById(R.id.switch_fast_capture).toggle();
        assertEquals(!before, AdConfigHelper.isFastCapture(settings));
        // A second activity must show the toggled value, so the switch has to be set from storage
        // when the screen is created.
        CameraSettingActivity again = Robolectric.buildActivity(CameraSettingActivity.class).setup().get();
        assertEquals(!before, again.<SwitchButton>findViewById(R.id.switch_fast_capture).isChecked());

        // Only the class of the started activity is checked.
        again.findViewById(R.id.rl_camera_setting_image_quality).performClick();
        assertEquals(ImageQualityActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
