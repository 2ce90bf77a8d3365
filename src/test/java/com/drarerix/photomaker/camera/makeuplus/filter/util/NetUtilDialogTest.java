/*
 * Drives NetUtil.showNetworkErrorDialog on a real FragmentActivity and inspects the
 * AlertDialogHelper fragment it adds. ActivityTracker is registered for lifecycle callbacks before
 * the activity is built. Each test reads the dialog's title, content and buttons by id and clicks
 * one. It then checks whether a settings screen was started, whether the dialog went away and
 * whether the activity is finishing.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drarerix.photomaker.camera.makeuplus.filter.ActivityTracker;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NetUtil's network error dialog, shown through AlertDialogHelper on the top activity. */
@RunWith(RobolectricTestRunner.class)
public class NetUtilDialogTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        // The tracker is a shared instance, so activities left over from earlier tests are cleared
        // before this one is recorded.
        ActivityTracker.getInstance().clear();
        // The tracker is registered before buildActivity so it sees the new activity's lifecycle
        // from creation.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The tracker is unregistered so the shared instance isn't left hooked to this test's
        // application.
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(ActivityTracker.getInstance());
    }

    /**
     * Idles the main looper first so the dialog's pending fragment transaction has run. It returns
     * the first AlertDialogHelper found, or null once the dialog has been dismissed.
     */
    private AlertDialogHelper shownAlert() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AlertDialogHelper) {
                return (AlertDialogHelper) fragment;
            }
        }
        return null;
    }

    private View view(AlertDialogHelper dialog, int id) {
        return dialog.getView().findViewById(id);
    }

    @Test
    public void settingsButtonOpensSettingsAndClosesTheDialog() {
        NetUtil.showNetworkErrorDialog(activity, -2, false);

        AlertDialogHelper dialog = shownAlert();
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.prompt), ((TextView) view(dialog, R.id.tv_alert_title)).getText().toString());
        // startsWith is used because the content may carry more text after the prompt.
        assertTrue(((TextView) view(dialog, R.id.tv_alert_content)).getText().toString()
                .startsWith(activity.getString(R.string.check_network)));
        assertEquals(activity.getString(R.string.setting), ((TextView) view(dialog, R.id.tv_alert_positive)).getText().toString());

        view(dialog, R.id.tv_alert_positive).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_SETTINGS, started.getAction());
        // A null here means the click also removed the dialog fragment.
        assertNull(shownAlert());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelWithBackFinishClosesTheActivity() {
        // With true as the last argument, the negative button finishes the activity and starts
        // nothing.
        NetUtil.showNetworkErrorDialog(activity, -5, true);

        AlertDialogHelper dialog = shownAlert();
        assertTrue(((TextView) view(dialog, R.id.tv_alert_content)).getText().toString()
                .startsWith(activity.getString(R.string.no_support_wap)));
        view(dialog, R.id.tv_alert_negative).performClick();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shownAlert());
    }
}
