package com.weltetix.camerabeauty.sweetcamera.fgdfgddasf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;

import com.beldalor.fbdfgdfgdgd.CSweetActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SweetSokoActivityTest {

    private static final MiniAppItem HANDOVER = new Gson().fromJson("{\"protocol\":\"beautyplus://handover\"}", MiniAppItem.class);

    @Test
    public void tappingTheHandoverAppOpensTheHelperCameraAndClosesThePage() {
        SweetSokoActivity activity = Robolectric.buildActivity(SweetSokoActivity.class).setup().get();
        MiniAppViewModel viewModel = ViewModelProviders.of(activity).get(MiniAppViewModel.class);

        viewModel.onItemClick(0, HANDOVER, activity, 3);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CSweetActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHandoverEntryGoesOnOnlyWhileAHandoverLinkIsPending() {
        Intent intent = new Intent().putExtra("EXTRA_PROTOCOL", "beautyplus://handover");
        SweetSokoActivity activity = Robolectric.buildActivity(SweetSokoActivity.class, intent).setup().get();
        MiniAppViewModel viewModel = ViewModelProviders.of(activity).get(MiniAppViewModel.class);
        // Any click on the page clears the pending handover first.
        activity.onClick(new android.view.View(activity));

        viewModel.onItemClick(0, HANDOVER, activity, 2);

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
