/*
 * Tests MakeupViewModel over MakeupMaterialRepository, whose materials are loaded again before
 * each test. loadData delivers the groups through the data event, which is read after the main
 * looper runs. applyColor returns whether a colour index is offered and sets it, and changeAlpha
 * clamps to 0..100 and posts an alpha event. Reloading the repository shows that colour index and
 * alpha outlast the reload.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import app.core.base.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MakeupViewModelTest {

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        MakeupMaterialRepository.loadMaterials();
    }

    @Test
    public void loadsGroupsWithMakeupsInOrder() {
        MakeupViewModel model = new MakeupViewModel();
        model.loadData();
        // The groups are read only after the main looper has run the work loadData posted.
        ShadowLooper.idleMainLooper();
        List<MakeupGroup> groups = model.getDataEvent().getValue();
        assertEquals("LIPS", groups.get(0).englishName());
        assertEquals("101", groups.get(0).children().get(0).getTag());
        assertEquals("102", groups.get(0).children().get(1).getTag());
    }

    @Test
    public void appliesColourAndAlphaToTheMakeupAndKeepsThem() {
        MakeupViewModel model = new MakeupViewModel();
        MakeupWrapper berry = MakeupMaterialRepository.findMakeup("102");
        assertEquals(60, berry.getAlpha());

        // Makeup 102 offers index 2, so applyColor returns true and its colour becomes #6D1A36.
        assertEquals(true, model.applyColor(berry, 2));
        model.changeAlpha(berry, 35);
        assertEquals("#6D1A36", berry.getColor());
        assertEquals(35, berry.getAlpha());
        MakeupAlphaChangeEvent event = model.getAlphaChangeEvent().getValue();
        assertSame(berry, event.getWrapper());
        assertEquals(35, event.getAlpha());

        // After a reload, makeup 102 still has colour index 2 and alpha 35, so both were stored
        // and not only set on the earlier object.
        MakeupMaterialRepository.loadMaterials();
        MakeupWrapper reloaded = MakeupMaterialRepository.findMakeup("102");
        assertEquals(2, reloaded.getColorIndex());
        assertEquals(35, reloaded.getAlpha());
    }

    @Test
    public void refusesAColourNotOfferedAndHoldsAlphaInRange() {
        MakeupViewModel model = new MakeupViewModel();
        MakeupWrapper nude = MakeupMaterialRepository.findMakeup("101");
        // Makeup 101 does not offer index 2: applyColor returns false and its index stays 0.
        assertFalse(model.applyColor(nude, 2));
        assertEquals(0, nude.getColorIndex());
        // Clamping at both ends: 140 becomes 100, and -5 becomes 0 in the posted alpha event.
        model.changeAlpha(nude, 140);
        assertEquals(100, nude.getAlpha());
        model.changeAlpha(nude, -5);
        assertEquals(0, model.getAlphaChangeEvent().getValue().getAlpha());
    }
}
