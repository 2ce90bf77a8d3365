/*
 * Shows a styled purchase dialog fragment with a material description and checks its text and its
 * purchase button. It then taps cancel and expects the dismiss listener to get false and the
 * fragment to be removed.
 */
package com.elrovio.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.util.common.ClickGuards;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The unlock dialog shows the material's description and the buy button; cancel closes it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseDialogTest {

    @Test
    public void styledDialogShowsTheMaterialAndCancelClosesItUnpaid() throws Exception {
        // The click guard keeps its last tap time across tests, and clearing it first lets the
        // cancel tap through.
        ClickGuards.forgetEarlierTaps();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Boolean[] result = new Boolean[1];
        PurchaseDialog dialog = new PurchaseDialog.Builder()
                .setIapId("com.example.material")
                .setAdId(R.string.ad_slot_mosaic_rewardedvideo_ad)
                .setStyle2(true)
                .setMaterialDes("Soft film look")
                .setDismissListener(success -> result[0] = success)
                .build();
        // showNow commits synchronously, and idling the main looper then runs anything the dialog
        // posted while setting up its views.
        dialog.showNow(activity.getSupportFragmentManager(), "PURCHASE");
        ShadowLooper.idleMainLooper();
        View view = dialog.requireView();
        assertEquals("Soft film look", ((TextView) view.findViewById(R.id.material_description)).getText().toString());
        // This only checks that the buy button has some text, without fixing its wording.
        assertTrue(((TextView) view.findViewById(R.id.btn_purchase)).getText().length() > 0);

        view.findViewById(R.id.btn_cancel).performClick();
        // The effects of cancel may be posted, so the looper is idled before result and isAdded
        // are read.
        ShadowLooper.idleMainLooper();
        assertFalse(result[0]);
        assertFalse(dialog.isAdded());
    }
}
