/*
 * Checks ArMaterialHelper lookups and the ArViewModel flow that applies a material to the camera,
 * using two groups put into ArMaterialRepository before each test. Group 7, of type 9, holds
 * downloaded material 510026, and group 1, of type 1, holds material 100, which isn't downloaded.
 * Apply events from ArViewModel are fed into BpCameraViewModel.applyAr, and the test then reads
 * the renderer for the applied material.
 */
package com.elrovio.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.beldalor.camera.jjjjdfgdf.BpCameraViewModel;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel;
import com.jalvilin.palte.bean.ArMaterial;
import com.jalvilin.palte.bean.ArMaterialGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ArMaterialHelperTest {

    private ArMaterial ipMaterial;
    private ArMaterial hotMaterial;

    private static ArMaterial material(int number, int group, boolean downloaded) {
        ArMaterial material = new ArMaterial();
        material.setNumber(number);
        material.setGroupNumber(group);
        // The IP store id is always the number plus 1000, so 510026 maps to 511026.
        material.setIpStoreId(number + 1000);
        material.setIsDownload(downloaded);
        return material;
    }

    private static ArMaterialGroup group(int number, int type, ArMaterial... materials) {
        ArMaterialGroup group = new ArMaterialGroup();
        group.setNumber(number);
        group.setGroupType(type);
        group.setMaterials(Arrays.asList(materials));
        return group;
    }

    @Before
    public void groups() {
        ipMaterial = material(510026, 7, true);
        hotMaterial = material(100, 1, false);
        ArMaterialRepository.getInstance().setGroups(Arrays.asList(group(7, 9, ipMaterial), group(1, 1, hotMaterial)));
        // Runs the repository's posted updates so the groups are visible before each test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Only materials of the IP store groups count as IP materials. */
    @Test
    public void ipMaterialsComeFromIpStoreGroups() {
        assertSame(ipMaterial, ArMaterialHelper.getIpMaterial(510026));
        assertEquals(511026, ArMaterialHelper.getIpStoreId(510026));
        assertNull(ArMaterialHelper.getIpMaterial(100));
        // A number with no material gives -1.
        assertEquals(-1, ArMaterialHelper.getIpStoreId(999));
    }

    /** A material is applied once selected and downloaded, and nothing is applied after clearing. */
    @Test
    public void selectedMaterialIsAppliedAndCleared() {
        ArViewModel ar = new ArViewModel();
        BpCameraViewModel camera = new BpCameraViewModel(RuntimeEnvironment.getApplication());
        // observeForever needs no lifecycle owner, so every apply event reaches the camera at
        // once.
        ar.getApplyArEvent().observeForever(camera::applyAr);

        ar.selectMaterial(hotMaterial);
        assertSame(hotMaterial, ar.getSelectedMaterialData().getValue());
        // Selecting a material that isn't downloaded yet doesn't apply it.
        assertFalse(ar.isArApplied());
        ar.onMaterialDownloaded(hotMaterial);
        assertSame(hotMaterial, ar.getApplyArEvent().getValue());

        ar.selectMaterial(ipMaterial);
        // An already downloaded material is applied as soon as it is selected.
        assertSame(ipMaterial, ar.getApplyArEvent().getValue());
        // The renderer holds a path ending in the material's number.
        assertTrue(camera.getRenderer().getArMaterial().endsWith("510026"));

        ar.clearMaterial();
        assertFalse(ar.isArApplied());
        assertNull(ar.getSelectedMaterialData().getValue());
        assertNull(camera.getRenderer().getArMaterial());
    }

    /** Deleted materials leave the group of downloaded ones. */
    @Test
    public void deletedMaterialsLeaveMyGroup() {
        // Only the downloaded material, 510026, is in the downloaded group's list.
        assertEquals(1, ArMaterialRepository.getInstance().getMaterialGroupData().getValue().getMaterials().size());

        // This is a new object with equal fields, not ipMaterial itself, so deletion must match
        // the material by value rather than by reference.
        ArMaterialRepository.getInstance().deleteMaterials(Collections.singletonList(material(510026, 7, true)));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ipMaterial.isDownload());
        assertTrue(ArMaterialRepository.getInstance().getMaterialGroupData().getValue().getMaterials().isEmpty());
    }
}
