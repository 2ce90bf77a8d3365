/*
 * Checks that a beauty level of 40 for type 3, sent both to the camera view model and to the
 * beauty view model, reaches the renderer and is read back by new BeautyViewModel instances.
 * Because the readers are fresh instances, the level must be stored beyond the instance that set
 * it; type 4 keeps its default of 70.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.beldalor.camera.jjjjdfgdf.BpCameraViewModel;
import com.drarerix.photomaker.camera.makeuplus.filter.data.BeautyFaceBodyEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BeautyViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds an entity with only its type and default progress set; its progress is filled in by
     * the code under test.
     */
    private static BeautyFaceBodyEntity entity(int type, int defaultProgress) {
        BeautyFaceBodyEntity entity = new BeautyFaceBodyEntity();
        entity.setBeautyType(type);
        entity.setDefaultProgress(defaultProgress);
        return entity;
    }

    /** A level applied to the camera is kept per beauty type and read back by the next screen. */
    @Test
    public void appliedLevelIsSavedAndReadBack() {
        BeautyViewModel beauty = new BeautyViewModel(app);
        BpCameraViewModel camera = new BpCameraViewModel(app);
        // Checked before any update, so the later assertTrue shows the change comes from
        // updateBeautyProgress.
        assertFalse(beauty.isBeautyApplied());

        BeautyFaceBodyEntity smooth = entity(3, 50);
        smooth.setProgress(40);
        camera.applyBeauty(smooth);
        beauty.updateBeautyProgress(smooth, 40);

        assertTrue(beauty.isBeautyApplied());
        // The renderer gives back 40 for type 3, the value passed through applyBeauty.
        assertEquals(40, camera.getRenderer().getBeautyLevel(3, -1));

        BeautyFaceBodyEntity readBack = entity(3, 50);
        new BeautyViewModel(app).loadBeautyProgress(readBack);
        assertEquals(40, readBack.getProgress());

        // another type keeps its default
        BeautyFaceBodyEntity other = entity(4, 70);
        new BeautyViewModel(app).loadBeautyProgress(other);
        assertEquals(70, other.getProgress());
    }
}
