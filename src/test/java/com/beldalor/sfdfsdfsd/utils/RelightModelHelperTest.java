/*
 * Robolectric test for RelightModelHelper. With AppContext set up and the local servers running,
 * it starts the material download and waits until config.json appears in the helper's model
 * folder, which it takes as proof that the archive was fetched and unpacked.
 */
package com.beldalor.sfdfsdfsd.utils;

import static org.junit.Assert.assertTrue;

import com.drarerix.photomaker.camera.makeuplus.filter.LocalServers;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.base.AppContext;

/** The relight material comes from the start command's material folder and is unpacked into its folder. */
@RunWith(RobolectricTestRunner.class)
public class RelightModelHelperTest {

    @Test
    public void theRelightMaterialIsDownloadedAndUnpacked() throws Exception {
        // AppContext is initialised before any call on the helper.
        AppContext.init(RuntimeEnvironment.getApplication());
        try (LocalServers servers = new LocalServers(RuntimeEnvironment.getApplication())) {
            RelightModelHelper.getInstance().startDownload();
            // The presence of config.json in the model folder stands for a completed unpack.
            File unpacked = new File(RelightModelHelper.getInstance().getModelDir(), "config.json");
            Waits.until(unpacked::isFile);

            assertTrue(unpacked.isFile());
        }
    }
}
