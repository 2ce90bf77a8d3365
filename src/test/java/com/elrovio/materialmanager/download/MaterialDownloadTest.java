/*
 * Runs real material downloads against a ServedMaterials rule, which is given zip archives under
 * material paths. It polls with Waits.until because the outcome arrives asynchronously. The filter
 * test goes through NewBeautyFilterManager and the filter progress LiveData. The look tests go
 * through LookViewModel and read its start, update and error events as LiveData values. As the
 * assertions use them, download state 0 means not downloaded, 1 means done and -1 means failed.
 */
package com.elrovio.materialmanager.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import app.core.base.AppContext;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.FilterProgressChangeInitializer;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look.LookMaterialRepository;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look.LookViewModel;
import com.beldalor.camera.jjjjdfgdf.util.MaterialPathUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.ServedMaterials;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.beautyfilter.NewFilterConfig;
import com.elrovio.camera.filter.FilterIdMapper;
import com.jalvilin.palte.bean.Filter;
import com.jalvilin.palte.bean.LookMaterial;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaterialDownloadTest {

    @Rule
    public ServedMaterials served = new ServedMaterials();

    @Before
    public void setUp() throws IOException {
        // Each test starts with AppContext holding the Robolectric application.
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void downloadsAndUnpacksAFilter() throws Exception {
        // Serves filter/2101.zip with a single entry, lut.png, whose bytes are just the text
        // shown.
        served.zip("filter/2101.zip", "lut.png", "material filter/2101.zip".getBytes(StandardCharsets.UTF_8));
        NewBeautyFilterManager manager = NewBeautyFilterManager.get();
        manager.init();
        Filter lagoon = manager.findFilter(2101);
        List<Integer> states = new ArrayList<>();
        // observeForever records every download state the progress LiveData delivers, without
        // needing a lifecycle owner.
        FilterProgressChangeInitializer.INSTANCE.invoke().observeForever(f -> states.add(f.getDownloadState()));

        manager.downloadFilter(lagoon, false, "test");
        // The end is told by an event posted to the main thread after the state is set: wait for both.
        Waits.until(() -> (lagoon.getDownloadState() == 1 || lagoon.getDownloadState() == -1)
                && !states.isEmpty() && states.get(states.size() - 1) == lagoon.getDownloadState());

        // Success also means the archive was unpacked into a folder named after the id and the zip
        // was deleted.
        assertEquals(1, lagoon.getDownloadState());
        assertEquals("the progress event tells the end", 1, (int) states.get(states.size() - 1));
        assertTrue(new File(NewFilterConfig.getFilterDir() + "2101", "lut.png").isFile());
        assertFalse("the archive is removed", new File(NewFilterConfig.getFilterDir() + "2101.zip").exists());
        assertTrue(FilterIdMapper.isFilterAvailable(lagoon));
    }

    @Test
    public void reportsAnErrorWhenTheMaterialIsMissing() throws Exception {
        LookViewModel model = new LookViewModel();
        // Look 302 is never served in this test, so its download has to fail.
        LookMaterial sunset = LookMaterialRepository.findMaterial(302);
        assertEquals(0, sunset.getDownloadState());

        model.download(sunset);
        // The wait ends on either outcome, so an unexpected success fails the assertions below
        // instead of timing out.
        Waits.until(() -> model.getErrorEvent().getValue() != null || sunset.isDownload());

        assertSame(sunset, model.getErrorEvent().getValue());
        assertSame("the start was told first", sunset, model.getStartEvent().getValue());
        assertEquals(-1, sunset.getDownloadState());
        // A failed download leaves no material folder behind.
        assertFalse(new File(MaterialPathUtils.getLookMaterialDir(sunset)).exists());
    }

    @Test
    public void downloadsALookIntoItsFolder() throws Exception {
        served.zip("look/303.zip", "config.json", "material look/303.zip".getBytes(StandardCharsets.UTF_8));
        LookViewModel model = new LookViewModel();
        LookMaterial party = LookMaterialRepository.findMaterial(303);

        model.download(party);
        // The wait also ends on an error event, so a failure shows up as an assertion failure
        // rather than a timeout.
        Waits.until(() -> (party.isDownload() && model.getUpdateEvent().getValue() == party)
                || model.getErrorEvent().getValue() != null);

        assertTrue(party.isDownload());
        assertSame(party, model.getUpdateEvent().getValue());
        assertTrue(new File(MaterialPathUtils.getLookMaterialDir(party), "config.json").isFile());
        // Index 2 of the repository's list is expected to be look 303, and the list now reports it
        // as downloaded too.
        assertEquals(1, LookMaterialRepository.loadMaterials().get(2).getDownloadState());
    }


}
