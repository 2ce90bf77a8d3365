/*
 * Checks that HomeLayoutConfig's gradient colour lookup returns a fixed colour for index 0,
 * repeats so that index 7 matches index 1, and gives a specific colour for the negative index -1.
 */
package com.beldalor.uuu;

import static org.junit.Assert.assertEquals;

import com.renvozo.library.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeLayoutConfigTest {

    @Test
    public void backgroundColorsRepeatByIndex() {
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        HomeLayoutConfig config = HomeLayoutConfig.INSTANCE;

        assertEquals(0xFFF7E2D7, config.getGradientColor(0));
        // Indexes 1 and 7 matching shows the colours repeat with a period that divides 6.
        assertEquals(config.getGradientColor(1), config.getGradientColor(7));
        assertEquals(0xFFF3E5E9, config.getGradientColor(-1));
    }
}
