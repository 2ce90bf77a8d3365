/*
 * Runs the AR data path against LocalServers. ArDataLoader fetches the AR data, ArDataManager is
 * reset and loaded from it into ArMaterialRepository, and one material is downloaded and unpacked
 * into its folder. The servers are closed by try-with-resources and the manager is reset in
 * finally, so later tests start without this download.
 */
package com.elrovio.camera.ardata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository;
import com.drarerix.photomaker.camera.makeuplus.filter.LocalServers;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.util.ArPathUtils;
import com.elrovio.materialmanager.DownloadCallback;
import com.elrovio.materialmanager.download.task.BaseDownloadTask;
import com.elrovio.materialmanager.download.DownloadException;
import com.jalvilin.palte.bean.ArMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/** The AR groups are those the AR data of the app's server names, once fetched; their materials download and unpack. */
@RunWith(RobolectricTestRunner.class)
public class ArDataManagerTest {

    @Test
    public void theFetchedArDataGivesTheGroupsWhoseMaterialsDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (LocalServers servers = new LocalServers(app)) {
            // The load finishes later, and the wait below holds until isLoaded reports it done.
            new ArDataLoader(app).load();
            Waits.until(() -> ArDataLoader.isLoaded(app));
            ArDataManager manager = new ArDataManager(app);
            // Reset comes before load so the groups come only from the freshly fetched data.
            manager.reset();
            manager.load();
            assertEquals(2, ArMaterialRepository.getInstance().getGroups().size());

            ArMaterial material = ArMaterialRepository.getInstance().getMaterial(501201);
            AtomicReference<String> saved = new AtomicReference<>();
            manager.download(material, new DownloadCallback() {
                public void onStart(BaseDownloadTask task) {
                }

                public void onProgress(BaseDownloadTask task, float progress) {
                }

                public void onSuccess(BaseDownloadTask task, String path) {
                    saved.set(path);
                }

                public void onFailure(BaseDownloadTask task, DownloadException e) {
                    // A failure also sets the value, which ends the wait and puts the error into
                    // the assertion message.
                    saved.set("failed: " + e);
                }
            });
            Waits.until(() -> saved.get() != null);
            // The unpacked config.json must sit in a folder named by the material number under the
            // AR material directory.
            assertTrue(saved.get(), new File(ArPathUtils.getArMaterialDir(app) + 501201, "config.json").isFile());
        } finally {
            new ArDataManager(app).reset();
        }
    }
}
