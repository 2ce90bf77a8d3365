/*
 * Checks LookItemDecoration's offsets for three items through the offsets helper of
 * CategorySpacingDecorationTest. The screen is pinned by @Config qualifiers to xhdpi, density 2,
 * so each dp value maps to a fixed pixel count.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look;

import static org.junit.Assert.assertEquals;

import com.beldalor.camera.editor.cover.bottomFunction.effect.filter.category.CategorySpacingDecorationTest;

import com.renvozo.library.application.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w375dp-h667dp-xhdpi")
public class LookItemDecorationTest {

    @Before
    public void setUp() {
        // Sets the Robolectric application into BaseApplication before each test, so code that
        // reads the application from there finds one.
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
    }

    /** At density 2 the first item's 12 dp lead is 24 px and every item's 10 dp gap 20 px. */
    @Test
    public void onlyTheFirstLookHasALeadingInset() {
        // The string lists each of the 3 items as leading inset / gap in pixels.
        assertEquals("[24/20, 0/20, 0/20]", CategorySpacingDecorationTest.offsets(new LookItemDecoration(), 3).toString());
    }
}
