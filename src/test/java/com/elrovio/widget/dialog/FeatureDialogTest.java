/*
 * Builds and shows a fresh feature dialog for each of the two choice buttons and clicks that
 * button. The former button must report true through onChoose and the latter false. The other
 * callbacks are left empty.
 */
package com.elrovio.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The new feature dialog tells its listener which of the two choices the user tapped. */
@RunWith(RobolectricTestRunner.class)
public class FeatureDialogTest {

    @Test
    public void eachChoiceReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> choices = new ArrayList<>();
        FeatureDialog.FeatureDialogListener listener = new FeatureDialog.FeatureDialogListener() {
            @Override
            public void onCooperate() {
            }

            @Override
            public void onChoose(boolean choose) {
                choices.add(choose);
            }

            @Override
            public void onSkip() {
            }
        };
        // Each button gets its own newly built dialog, so the two clicks share no dialog state.
        for (int button : new int[]{R.id.ps_feature_former, R.id.ps_feature_latter}) {
            FeatureDialog dialog = new FeatureDialog.FeatureDialogBuilder().setActivity(activity).setListener(listener).build(activity);
            dialog.show();
            dialog.findViewById(button).performClick();
        }

        // The order follows the loop: the former button first, then the latter.
        assertEquals(List.of(true, false), choices);
    }
}
