package com.elrovio.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.util.common.ClickGuards;
import com.jalvilin.palte.bean.ArMaterial;
import com.jalvilin.palte.bean.ArMaterialGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

/** The AR delete dialog lists the downloaded effects; select all checks them for deletion. */
@RunWith(RobolectricTestRunner.class)
public class ArDeleteDialogTest {

    @Test
    public void listsTheDownloadedEffectsAndSelectAllChecksThem() throws Exception {
        ClickGuards.forgetEarlierTaps();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArMaterialGroup group = new ArMaterialGroup();
        group.setMaterials(Arrays.asList(material(1, true), material(2, true), material(3, false)));
        ArMaterialRepository.getInstance().setGroups(Collections.singletonList(group));
        ShadowLooper.idleMainLooper();

        ArDeleteDialog dialog = new ArDeleteDialog(activity, false);
        dialog.setArGroupViewModel(ViewModelProviders.of(activity).get(ArViewModel.class));
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_content).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_download_tips).getVisibility());

        dialog.findViewById(R.id.iv_check_all).performClick();
        assertEquals(activity.getString(R.string.ar_delete_btn, "2"), ((TextView) dialog.findViewById(R.id.tv_delete)).getText().toString());
    }

    private static ArMaterial material(int number, boolean downloaded) {
        ArMaterial material = new ArMaterial();
        material.setNumber(number);
        material.setIsDownload(downloaded);
        return material;
    }
}
