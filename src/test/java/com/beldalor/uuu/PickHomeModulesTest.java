/*
 * Tests home against LocalServers, which are opened in try-with-resources for each test and closed
 * afterwards. openHome clears the tap guard, grants the camera permission, starts home and waits
 * until more than one row is listed. A tapped row's intent is then used to build the camera
 * activity by hand, and the shared renderer or the camera's ArViewModel shows what the camera
 * applied. AR groups are kept per process, so ArDataManager.reset runs around the AR steps to keep
 * each test's reads fresh.
 */
package com.beldalor.uuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.camera.jjjjdfgdf.CameraXPhotoSweetActivity;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel;
import com.drarerix.photomaker.camera.makeuplus.filter.LocalServers;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.util.ArPathUtils;
import com.elrovio.camera.ardata.ArDataLoader;
import com.elrovio.camera.ardata.ArDataManager;
import com.elrovio.camera.control.CameraHelper;
import com.elrovio.camera.filter.FilterIdMapper;
import com.fentelio.camera.premium.PremiumActivity;
import com.renvozo.core.effect.MTEffectRenderer;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home lists the modules of the app's server; a filter opens the camera with that filter, an AR item the camera on AR with that material, the banner its web page. */
@RunWith(RobolectricTestRunner.class)
public class PickHomeModulesTest {

    /** Home, once its modules of the server are listed; the camera may open. */
    private static PickHomeActivity openHome() throws Exception {
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PickHomeActivity home = Robolectric.buildActivity(PickHomeActivity.class).setup().get();
        RecyclerView modules = home.findViewById(R.id.rv_content);
        // More than one row means the server's modules, not just the first row, have arrived.
        Waits.until(() -> modules.getChildCount() > 1);
        return home;
    }

    @Test
    public void modulesOfTheServerAreListedAndOpenWhatTheyName() throws Exception {
        try (LocalServers servers = new LocalServers(RuntimeEnvironment.getApplication())) {
            PickHomeActivity home = openHome();
            RecyclerView modules = home.findViewById(R.id.rv_content);

            // Row 1 holds the filter module. Row 0 is the banner tapped further down.
            assertEquals("Filters", ((TextView) modules.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
            RecyclerView filters = modules.getChildAt(1).findViewById(R.id.rvMaterial);
            assertEquals("Milk", ((TextView) filters.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
            MTEffectRenderer renderer = CameraHelper.getInstance().renderProxy().getRenderer();
            // The filter and AR material are cleared first, so the later checks see only what the
            // camera sets.
            renderer.setFilter(null, 0);
            renderer.setArMaterial(null);
            // The AR groups are kept for the process: read afresh here, and dropped again at the end.
            new ArDataManager(home.getApplication()).reset();
            filters.getChildAt(0).performClick();
            Intent camera = shadowOf(home).getNextStartedActivity();
            assertEquals(CameraXPhotoSweetActivity.class.getName(), camera.getComponent().getClassName());
            // Robolectric only records started intents, so the camera is built from home's intent
            // by hand.
            Robolectric.buildActivity(CameraXPhotoSweetActivity.class, camera).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // The expected path is FilterIdMapper's mapping for id 1.
            assertEquals("the camera opens with the filter tapped", FilterIdMapper.map(1), renderer.getFilterPath());

            modules.getChildAt(0).performClick();
            Intent page = shadowOf(home).getNextStartedActivity();
            assertEquals(OpppActivity.class.getName(), page.getComponent().getClassName());
            // The banner's link is the app server's "/questionnaire" page.
            assertEquals(servers.app.url() + "/questionnaire", page.getStringExtra("url"));

            modules.scrollToPosition(4);
            // Scrolling is not immediate, so the test waits until position 4 has a holder.
            Waits.until(() -> modules.findViewHolderForAdapterPosition(4) != null);
            RecyclerView ar = modules.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rvMaterial);
            // The earlier taps of this test are forgotten, so this tap is not taken for a repeat.
            com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
            ar.getChildAt(0).performClick();
            Robolectric.buildActivity(CameraXPhotoSweetActivity.class, shadowOf(home).getNextStartedActivity()).setup();
            // The AR material is applied after the camera starts, so the test waits for it.
            Waits.until(() -> renderer.getArMaterial() != null);
            // The expected material path is the AR material directory followed by 501101.
            assertEquals("the camera opens on AR with the material tapped", ArPathUtils.getArMaterialDir(home) + 501101,
                    renderer.getArMaterial());
            // The kept AR groups are dropped again, so later tests read afresh.
            new ArDataManager(home.getApplication()).reset();
        }
    }

    /** Home's AR item for 501102, subscriber-only in the server's AR data (billing answers unpaid), opens the premium page, as the AR panel does. */
    @Test
    public void aSubscriberOnlyArItemOpensThePremiumPageInsteadOfApplying() throws Exception {
        try (LocalServers servers = new LocalServers(RuntimeEnvironment.getApplication())) {
            PickHomeActivity home = openHome();
            RecyclerView modules = home.findViewById(R.id.rv_content);
            // The server's AR data, as the app's start fetches it (AppInitHelper fetches once a process).
            new ArDataLoader(home).load();
            Waits.until(() -> ArDataLoader.isLoaded(home));
            // The groups are dropped after loading, so the camera reads them again with the loaded
            // data.
            new ArDataManager(home.getApplication()).reset();
            modules.scrollToPosition(4);
            Waits.until(() -> modules.findViewHolderForAdapterPosition(4) != null);
            RecyclerView ar = modules.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rvMaterial);
            // Card 1 is item 501102.
            ar.getChildAt(1).performClick();
            CameraXPhotoSweetActivity camera = Robolectric.buildActivity(CameraXPhotoSweetActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // The camera, not home, starts the premium page.
            assertEquals(PremiumActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
            ArViewModel arViewModel = ViewModelProviders.of(camera).get(ArViewModel.class);
            assertNull("not downloaded", arViewModel.getDownloadStateEvent().getValue());
            assertNull("not applied", arViewModel.getSelectedMaterialData().getValue());
        } finally {
            // This runs in finally, so the groups are dropped even when an assertion fails.
            new ArDataManager(RuntimeEnvironment.getApplication()).reset();
            // The group posted on reset is delivered now: a post left queued makes LiveData drop later ones.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
