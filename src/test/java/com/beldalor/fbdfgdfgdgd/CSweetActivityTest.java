/*
 * Robolectric tests of CSweetActivity. One checks that the camera views keep the screen on and
 * that a click on take_photo shows the fragment tagged HelpSelfieConfirmFragment. The other sets a
 * null anchor result and checks the prompt tagged VERSION-INVALID-PROMPT.
 */
package com.beldalor.fbdfgdfgdgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.util.common.ClickGuards;
import com.renvozo.library.camera.MTCameraLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The help selfie camera: the background photo taken to its confirm step, and a background with no anchors. */
@RunWith(RobolectricTestRunner.class)
public class CSweetActivityTest {

    @Test
    public void shutterTakesTheBackgroundToItsConfirmStep() throws Exception {
        // Called before setup, so taps from earlier tests do not count against the shutter click.
        ClickGuards.forgetEarlierTaps();
        CSweetActivity activity = Robolectric.buildActivity(CSweetActivity.class).setup().get();
        // The screen's camera container and preview ids are its layout's camera views; they keep the screen on.
        assertTrue(activity.findViewById(activity.getLayoutId()) instanceof MTCameraLayout);
        assertTrue(activity.findViewById(activity.getLayoutId()).getKeepScreenOn());
        assertTrue(activity.findViewById(activity.getPreviewId()).getKeepScreenOn());

        activity.findViewById(R.id.take_photo).performClick();
        // Idling the main looper runs the work queued by the click, including the fragment
        // transaction that shows the confirm step.
        ShadowLooper.idleMainLooper();

        Fragment confirm = activity.getSupportFragmentManager().findFragmentByTag("HelpSelfieConfirmFragment");
        assertTrue(confirm.isVisible());
    }

    @Test
    public void backgroundWithoutAnchorsTellsWhy() {
        CSweetActivity activity = Robolectric.buildActivity(CSweetActivity.class).setup().get();

        // ViewModelProviders.of on the activity returns the same HelpSelfieViewModel the activity
        // holds, so a null set here reaches its observer.
        ViewModelProviders.of(activity).get(HelpSelfieViewModel.class).getAnchorResult().setValue(null);
        ShadowLooper.idleMainLooper();

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VERSION-INVALID-PROMPT");
        // The text is read from the dialog's android.R.id.message view and compared with
        // bg_anchor_failed.
        TextView message = dialog.getDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.bg_anchor_failed), message.getText().toString());
    }
}
