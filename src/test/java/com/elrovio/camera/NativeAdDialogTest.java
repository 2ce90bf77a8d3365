/*
 * Builds a NativeAdDialog on a FragmentActivity and checks that clicking its report entry passes
 * the dialog's ad_frame view to the report listener.
 */
package com.elrovio.camera;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The native ad dialog shows its ad frame; its report entry reports that frame. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdDialogTest {

    @Test
    public void showsTheAdFrameAndReportsIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the lambda store the view it receives.
        NativeAdView[] reported = new NativeAdView[1];
        NativeAdDialog dialog = new NativeAdDialog.Builder(activity)
                .setOnReportClickListener(view -> reported[0] = view)
                .build();
        dialog.show();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.piv_report_enter).performClick();
        // assertSame checks that the listener gets the very view found by ad_frame, not a copy.
        assertSame(dialog.findViewById(R.id.ad_frame), reported[0]);
    }
}
