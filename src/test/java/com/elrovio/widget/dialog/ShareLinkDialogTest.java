/*
 * Checks, under Robolectric, that the HD share dialog built for one image path shows its share
 * panel and is removed when the area outside the panel is tapped. It also checks that calling show
 * twice before the dialog appears adds only one fragment. Each test shows the dialog through a
 * real fragment manager, then runs the main looper so the queued fragment work takes effect before
 * anything is asserted.
 */
package com.elrovio.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;

/** The HD share dialog shows its share panel; a tap outside the panel closes it. */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkDialogTest {

    @Test
    public void showsThePanelAndATapOutsideClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareLinkDialog dialog = new ShareLinkDialog.Builder()
                .setImageList(new ArrayList<>(Collections.singletonList("/sdcard/DCIM/a.jpg")))
                .build();
        dialog.show(activity.getSupportFragmentManager(), "SHARE_LINK");
        // DialogFragment.show commits its transaction without running it, so the dialog and its
        // view exist only after the main looper has run.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(dialog.requireView().findViewById(R.id.share_link_process_view).isShown());

        // The tap only queues the dismissal, so the looper runs again before checking that the
        // fragment has left its manager.
        dialog.requireView().findViewById(R.id.out_side).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void showingTwiceBeforeItAppearsShowsItOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareLinkDialog dialog = new ShareLinkDialog.Builder()
                .setImageList(new ArrayList<>(Collections.singletonList("/sdcard/DCIM/a.jpg")))
                .build();
        dialog.show(activity.getSupportFragmentManager(), "SHARE_LINK");
        // Both calls come before the looper runs, so neither transaction has taken effect when the
        // second call is made.
        dialog.show(activity.getSupportFragmentManager(), "SHARE_LINK");
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.getDialog().isShowing());
        // Comparing the whole fragment list proves that this dialog is the only fragment present,
        // with no second copy under the same tag.
        assertEquals(Collections.singletonList(dialog), activity.getSupportFragmentManager().getFragments());
    }
}
