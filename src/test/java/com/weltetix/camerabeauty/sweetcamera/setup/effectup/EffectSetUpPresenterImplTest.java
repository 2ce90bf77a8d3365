/*
 * Checks that EffectSetUpPresenterImpl stores its two switches where AdConfigHelper reads them
 * back, with the Robolectric application as the shared context.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.effectup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.base.config.AdConfigHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EffectSetUpPresenterImplTest {

    @Test
    public void switchChangesAreReadBackBySettingsOfTheirOwn() {
        Context context = RuntimeEnvironment.getApplication();
        EffectSetUpPresenterImpl presenter = new EffectSetUpPresenterImpl(context);

        // The two switches get opposite values, so a presenter that wrote one switch's value under
        // the other's key would fail one assertion.
        presenter.setSkinWhiteningEnabled(false);
        presenter.setDesaltDarkCircleEnabled(true);

        assertFalse(AdConfigHelper.isSkinWhiteningEnabled(context));
        assertTrue(AdConfigHelper.isDesaltDarkCircleEnabled(context));
    }
}
