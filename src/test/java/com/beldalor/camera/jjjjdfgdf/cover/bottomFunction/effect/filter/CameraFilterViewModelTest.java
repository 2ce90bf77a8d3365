/*
 * Tests CameraFilterViewModel on filters taken from NewBeautyFilterManager, with downloads
 * answered by the ServedMaterials rule. A filter that still needs its download is held as pending
 * by applyFilter, and the apply event fires only after the download ends. A failed download, here
 * filter 2101 with nothing served, leaves the event null and clears the pending filter.
 * changeAlpha clamps a strength of 130 to 100 and stores it, so a new repository reads 100 back.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.core.base.AppContext;

import com.drarerix.photomaker.camera.makeuplus.filter.ServedMaterials;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.beautyfilter.NewFilterRepository;
import com.jalvilin.palte.bean.Filter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CameraFilterViewModelTest {

    @Rule
    public ServedMaterials served = new ServedMaterials();
    private CameraFilterViewModel model;

    @Before
    public void setUp() throws IOException {
        // AppContext and the filter manager are set up before the view model is created, which is
        // the last step here.
        AppContext.init(RuntimeEnvironment.getApplication());
        NewBeautyFilterManager.get().init();
        model = new CameraFilterViewModel();
    }

    @Test
    public void appliesAFilterThatNeedsItsDownloadOnceItEnds() throws Exception {
        // Only 2102 gets a zip, holding one small lut.png; nothing is served for 2101, which is
        // why its download fails in the next test.
        served.zip("filter/2102.zip", "lut.png", new byte[]{1, 2, 3});
        Filter coral = NewBeautyFilterManager.get().findFilter(2102);

        model.applyFilter(coral);
        // Right after applyFilter nothing is applied yet; the filter waits as pending for its
        // download.
        assertNull("not applied before its download", model.getApplyFilterEvent().getValue());
        assertSame(coral, model.getPendingApplyFilter());

        // The wait also ends on a download state of -1, so a failed download ends the poll instead
        // of timing out, and the assertions below then report which outcome happened.
        Waits.until(() -> model.getApplyFilterEvent().getValue() != null || coral.getDownloadState() == -1);
        assertSame(coral, model.getApplyFilterEvent().getValue());
        assertNull(model.getPendingApplyFilter());
    }

    @Test
    public void aFailedDownloadAppliesNothing() throws Exception {
        Filter lagoon = NewBeautyFilterManager.get().findFilter(2101);

        model.applyFilter(lagoon);
        // The pending filter is dropped on the main thread when the failure is told there.
        Waits.until(() -> (lagoon.getDownloadState() == -1 && model.getPendingApplyFilter() == null)
                || lagoon.getDownloadState() == 1);

        assertEquals(-1, lagoon.getDownloadState());
        assertNull(model.getApplyFilterEvent().getValue());
        assertNull(model.getPendingApplyFilter());
    }

    @Test
    public void keepsAFiltersStrengthInRange() {
        Filter milk = NewBeautyFilterManager.get().findFilter(1);

        // 130 exceeds the top of the range: the applied alpha becomes 100, the alpha event carries
        // the same filter object, and the repository's stored alpha for filter 1 is 100.
        model.changeAlpha(milk, 130);

        assertEquals(100, milk.getApplyAlpha());
        assertSame(milk, model.getFilterAlphaChangeEvent().getValue());
        assertEquals(100, new NewFilterRepository().getSingleNewFilter(1).getAlpha());
    }

}
