/*
 * Checks that SimpleFocusView reports focus once, as true, when startAutoFocus is called twice in
 * a row.
 */
package com.elrovio.camera.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SimpleFocusViewTest {

    @Test
    public void focusIsReportedOnceForTheLastStart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleFocusView view = new SimpleFocusView(activity);
        List<Boolean> reports = new ArrayList<>();
        view.setOnFocusListener(reports::add);

        // A second start before the first settles replaces it.
        view.startAutoFocus();
        view.startAutoFocus();
        // Advances the main looper's clock by 2000 ms, running every delayed post due in that
        // time.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);

        // There is one report, not two, so the first start's result is never delivered.
        assertEquals(List.of(true), reports);
    }
}
