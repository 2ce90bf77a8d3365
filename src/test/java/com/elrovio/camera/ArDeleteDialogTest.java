/*
 * Exercises ArDeleteDialog in two ways. The first test puts three hand-made materials, two marked
 * downloaded, into ArMaterialRepository and checks that select-all counts only those two. The
 * second opens the camera activity with its AR panel and taps the first two effects so they
 * download from zips served by the ServedMaterials rule. It then selects all in the dialog,
 * confirms the AlertDialogHelper prompt and waits for one material's folder to be removed. A fresh
 * ArDataManager load afterwards must no longer see that material as downloaded.
 */
package com.elrovio.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.camera.jjjjdfgdf.CameraXPhotoSweetActivity;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.ServedMaterials;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.util.ArPathUtils;
import com.elrovio.camera.ar.ArLauncher;
import com.elrovio.camera.ardata.ArDataManager;
import com.elrovio.util.common.ClickGuards;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.jalvilin.palte.bean.ArMaterial;
import com.jalvilin.palte.bean.ArMaterialGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/**
 * The AR delete dialog lists the downloaded effects (those just downloaded on the camera too); select all checks them
 * for deletion, and deleted ones lose their folders.
 */
@RunWith(RobolectricTestRunner.class)
public class ArDeleteDialogTest {

    @Rule
    public ServedMaterials served = new ServedMaterials();

    @Test
    public void listsTheDownloadedEffectsAndSelectAllChecksThem() throws Exception {
        // Clears the tap guard so the select-all click below isn't dropped for coming too soon
        // after an earlier one.
        ClickGuards.forgetEarlierTaps();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArMaterialGroup group = new ArMaterialGroup();
        group.setMaterials(Arrays.asList(material(1, true), material(2, true), material(3, false)));
        ArMaterialRepository.getInstance().setGroups(Collections.singletonList(group));
        // Lets the repository's posted updates reach the main thread before the dialog reads them.
        ShadowLooper.idleMainLooper();

        ArDeleteDialog dialog = new ArDeleteDialog(activity, false);
        dialog.setArGroupViewModel(ViewModelProviders.of(activity).get(ArViewModel.class));
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_content).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_download_tips).getVisibility());

        dialog.findViewById(R.id.iv_check_all).performClick();
        // Select-all counts two, the downloaded materials, and leaves out the third.
        assertEquals(activity.getString(R.string.ar_delete_btn, "2"), ((TextView) dialog.findViewById(R.id.tv_delete)).getText().toString());
    }

    @Test
    public void effectsDownloadedOnTheCameraAreListedAndDeletingThemDeletesTheirFolders() throws Exception {
        // Each served zip holds a single config.json, under a name matching a material number used
        // below.
        served.zip("ar/501101.zip", "config.json", "{}".getBytes());
        served.zip("ar/501102.zip", "config.json", "{}".getBytes());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        new ArDataManager(app).reset();
        // The extra asks the camera to open with its AR group panel, which is found below by the
        // tag ArGroupFragment.
        Intent intent = new Intent(app, CameraXPhotoSweetActivity.class).putExtra(ArLauncher.EXTRA_OPEN_AR_GROUP, true);
        CameraXPhotoSweetActivity camera = Robolectric.buildActivity(CameraXPhotoSweetActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        View root = camera.getWindow().getDecorView();
        // A full measure and layout at 1080x1920 makes the RecyclerView create item views that can
        // be clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Fragment panel = camera.getSupportFragmentManager().findFragmentByTag("ArGroupFragment");
        // Reaches the list by position: the first child of the panel's root, then that view's
        // first child.
        RecyclerView materials = (RecyclerView) ((ViewGroup) ((ViewGroup) panel.requireView()).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < 2; i++) {
            // The guard is cleared before every tap so the second tap isn't dropped for following
            // the first too closely.
            ClickGuards.forgetEarlierTaps();
            materials.getChildAt(i).performClick();
        }
        ArMaterialRepository repository = ArMaterialRepository.getInstance();
        Waits.until(() -> repository.getMaterial(501101).isDownload() && repository.getMaterial(501102).isDownload());

        ArDeleteDialog dialog = new ArDeleteDialog(camera, false);
        dialog.setArGroupViewModel(ViewModelProviders.of(camera).get(ArViewModel.class));
        dialog.show();
        assertEquals("both listed", View.VISIBLE, dialog.findViewById(R.id.tv_content).getVisibility());
        ClickGuards.forgetEarlierTaps();
        dialog.findViewById(R.id.iv_check_all).performClick();
        ClickGuards.forgetEarlierTaps();
        // The bottom bar starts the delete, which first asks for confirmation in an
        // AlertDialogHelper.
        dialog.findViewById(R.id.rl_bottom).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialogHelper confirm = (AlertDialogHelper) camera.getSupportFragmentManager().findFragmentByTag("AlertDialogHelper");
        confirm.getView().findViewById(R.id.tv_alert_positive).performClick();
        // The material directory path is joined to the number by plain string concatenation.
        File folder = new File(ArPathUtils.getArMaterialDir(app) + 501101);
        Waits.until(() -> !folder.exists());
        assertFalse(folder.exists());

        // Reset then load rebuilds the repository from stored data, which checks that the deletion
        // persists.
        new ArDataManager(app).reset();
        new ArDataManager(app).load();
        ShadowLooper.idleMainLooper();
        assertFalse("not downloaded on the next load", repository.getMaterial(501101).isDownload());
    }

    private static ArMaterial material(int number, boolean downloaded) {
        ArMaterial material = new ArMaterial();
        material.setNumber(number);
        material.setIsDownload(downloaded);
        return material;
    }
}
