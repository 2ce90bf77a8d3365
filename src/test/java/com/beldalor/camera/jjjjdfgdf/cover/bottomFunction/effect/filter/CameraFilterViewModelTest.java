package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.core.base.AppContext;

import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.beautyfilter.NewFilterRepository;
import com.elrovio.materialmanager.download.DownloadManager;
import com.jalvilin.palte.bean.Filter;
import com.renvozo.materialserver.MaterialServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CameraFilterViewModelTest {

    @Rule
    public TemporaryFolder served = new TemporaryFolder();

    private MaterialServer server;
    private CameraFilterViewModel model;

    @Before
    public void setUp() throws IOException {
        AppContext.init(RuntimeEnvironment.getApplication());
        server = new MaterialServer(served.getRoot());
        DownloadManager.getInstance().setServerUrl(server.getUrl());
        NewBeautyFilterManager.get().init();
        model = new CameraFilterViewModel();
    }

    @After
    public void tearDown() throws IOException {
        server.close();
        DownloadManager.getInstance().setServerUrl(null);
    }

    @Test
    public void appliesAFilterThatNeedsItsDownloadOnceItEnds() throws Exception {
        File zip = new File(served.getRoot(), "filter/2102.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("lut.png"));
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        Filter coral = NewBeautyFilterManager.get().findFilter(2102);

        model.applyFilter(coral);
        assertNull("not applied before its download", model.getApplyFilterEvent().getValue());
        assertSame(coral, model.getPendingApplyFilter());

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

        model.changeAlpha(milk, 130);

        assertEquals(100, milk.getApplyAlpha());
        assertSame(milk, model.getFilterAlphaChangeEvent().getValue());
        assertEquals(100, new NewFilterRepository().getSingleNewFilter(1).getAlpha());
    }

}
