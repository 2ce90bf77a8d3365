/*
 * Drives the camera activity, opened with the AR-group extra, by finding its AR panel fragment by
 * tag and clicking rows of that panel's material list. In the first test the ServedMaterials rule
 * serves a zipped material. The first row is clicked, and the test waits until the renderer
 * reports a material path and checks that the unpacked config.json lies in it; the AR button then
 * hides the panel. The second test runs LocalServers and loads AR data first. It then checks that
 * clicking the subscriber-only row starts the premium activity and leaves the view model's
 * selection empty. settle follows each step that posts work, so the main looper runs and the
 * window has a fixed 1080×1920 layout before any view is read.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.camera.jjjjdfgdf.CameraXPhotoSweetActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.LocalServers;
import com.drarerix.photomaker.camera.makeuplus.filter.ServedMaterials;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.util.ArPathUtils;
import com.elrovio.camera.ar.ArLauncher;
import com.elrovio.camera.ardata.ArDataLoader;
import com.elrovio.camera.ardata.ArDataManager;
import com.elrovio.camera.control.CameraHelper;
import com.fentelio.camera.premium.PremiumActivity;
import com.renvozo.core.effect.MTEffectRenderer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** The camera's AR panel: opened on its AR group, it lists the materials; one picked is downloaded and applied. */
@RunWith(RobolectricTestRunner.class)
public class ArGroupFragmentTest {

    @Rule
    public ServedMaterials served = new ServedMaterials();

    @Before
    public void setUp() throws IOException {
        // Grants the camera permission to the Robolectric application before each test, so the
        // activity built later finds it already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void openedOnItsArGroupTheCameraListsDownloadsAndAppliesAMaterial() throws Exception {
        // The zip holds a single config.json with an empty JSON object; finding that file later
        // under the material directory shows the zip was fetched and unpacked.
        served.zip("ar/501101.zip", "config.json", "{}".getBytes());
        MTEffectRenderer renderer = CameraHelper.getInstance().renderProxy().getRenderer();
        // The renderer is reached through CameraHelper.getInstance(), so a material set earlier in
        // the process could still be there; clearing it keeps the later wait on getArMaterial() !=
        // null from passing on an old value.
        renderer.setArMaterial(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraXPhotoSweetActivity.class)
                .putExtra(ArLauncher.EXTRA_OPEN_AR_GROUP, true);
        CameraXPhotoSweetActivity camera = Robolectric.buildActivity(CameraXPhotoSweetActivity.class, intent).setup().get();
        settle(camera);

        Fragment panel = camera.getSupportFragmentManager().findFragmentByTag("ArGroupFragment");
        assertTrue(panel.isVisible());
        // The list is found by position, as the first child of the first child of the panel's root
        // view, so a change to the panel's view nesting breaks this cast.
        RecyclerView materials = (RecyclerView) ((ViewGroup) ((ViewGroup) panel.requireView()).getChildAt(0)).getChildAt(0);
        // The count is only meaningful after settle has measured and laid out the window, because
        // a RecyclerView has no child views before layout.
        assertEquals(2, materials.getChildCount());

        materials.getChildAt(0).performClick();
        // Applying the material is not immediate after the click, so the test polls until the
        // renderer holds a path.
        Waits.until(() -> renderer.getArMaterial() != null);
        // Plain string concatenation: the directory from getArMaterialDir followed directly by
        // 501101.
        assertEquals(ArPathUtils.getArMaterialDir(camera) + 501101, renderer.getArMaterial());
        assertTrue(new File(renderer.getArMaterial(), "config.json").isFile());

        // The AR button closes the panel again.
        camera.findViewById(R.id.tv_camera_new_ar).performClick();
        settle(camera);
        // The same fragment object is still held and is now hidden, not removed from the manager.
        assertTrue(panel.isHidden());
    }

    @Test
    public void aSubscriberOnlyMaterialOfTheServersArDataOpensThePremiumPageInsteadOfApplying() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // LocalServers is closed by try-with-resources at the end of the block, after the finally
        // has reset the AR data.
        try (LocalServers servers = new LocalServers(app)) {
            new ArDataLoader(app).load();
            // Loading is not immediate, so the activity is only built once isLoaded reports true.
            Waits.until(() -> ArDataLoader.isLoaded(app));
            // Resetting both before the activity opens and in the finally keeps this test's AR
            // state away from the tests run after it.
            new ArDataManager(app).reset();
            Intent intent = new Intent(app, CameraXPhotoSweetActivity.class).putExtra(ArLauncher.EXTRA_OPEN_AR_GROUP, true);
            CameraXPhotoSweetActivity camera = Robolectric.buildActivity(CameraXPhotoSweetActivity.class, intent).setup().get();
            settle(camera);
            Fragment panel = camera.getSupportFragmentManager().findFragmentByTag("ArGroupFragment");
            RecyclerView materials = (RecyclerView) ((ViewGroup) ((ViewGroup) panel.requireView()).getChildAt(0)).getChildAt(0);

            // 501102, the second, is for subscribers only; billing answers unpaid.
            materials.getChildAt(1).performClick();
            settle(camera);
            // getNextStartedActivity returns the next intent the shadow recorded; its class name
            // shows the tap started the premium page.
            assertEquals(PremiumActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
            // The view model's selected material is still null, so the tap did not pick the
            // material.
            assertNull("not picked", ViewModelProviders.of(camera).get(ArViewModel.class).getSelectedMaterialData().getValue());
        } finally {
            new ArDataManager(app).reset();
        }
    }

    /**
     * Idles the main looper for 500 ms of simulated time, measures and lays out the decor view at
     * exactly 1080×1920 so lists create their rows, then idles once more to run work posted during
     * that layout.
     */
    private static void settle(CameraXPhotoSweetActivity camera) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = camera.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
