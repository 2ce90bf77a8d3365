/*
 * Drives SetUpActivity in Robolectric: restoring purchases, the watermark switch, the about, image
 * quality and help links, and the hidden test switch. open builds the screen and idles two seconds
 * of looper time. idle runs between taps so the fast-click guard lets the next one through. The
 * @Before reset keeps taps from earlier tests from blocking the first one. Restore answers are
 * found by walking the latest dialog's views for a text. The running-subscription test sets one
 * purchase through setPurchasesForTest and clears it in finally.
 */
package com.weltetix.camerabeauty.sweetcamera.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.weltetix.camerabeauty.sweetcamera.setup.infor.InforActivity;
import com.weltetix.camerabeauty.sweetcamera.setup.sweetsetup.ImageQualityActivity;
import com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import com.renvozo.global.billing.f_2;
import com.renvozo.global.billing.purchase.data.SubsPurchase;

import app.base.config.AdConfigHelper;

/** The settings screen: restore purchases, switches kept in the settings, about and image quality. */
@RunWith(RobolectricTestRunner.class)
public class SetUpActivityTest {

    /** The fast-click guard remembers the last tap across tests, whose clocks all start alike. */
    @Before
    public void forgetEarlierTaps() throws ReflectiveOperationException {
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
    }

    private static SetUpActivity open() {
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        idle();
        return setUp;
    }

    /** Lets the screen settle and the fast-click guard's interval pass. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly.
     * contentEquals compares against any CharSequence, so styled text matches as well.
     */
    private static boolean holdsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holdsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps Restore and tells whether the answer dialog that shows holds the text. */
    private static boolean restoreAnswers(SetUpActivity setUp, String text) throws InterruptedException {
        setUp.findViewById(R.id.tv_restore_purchases).performClick();
        // Waits until a showing dialog holds the text; the check after the wait gives the value
        // that is returned.
        Waits.until(() -> answers(text));
        return answers(text);
    }

    private static boolean answers(String text) {
        Dialog answer = ShadowDialog.getLatestDialog();
        // The latest dialog may be an earlier one or already dismissed, so it must also be
        // showing.
        return answer != null && answer.isShowing() && holdsText(answer.getWindow().getDecorView(), text);
    }

    @Test
    public void restoreWithoutASubscriptionSaysThereIsNothingToRestore() throws InterruptedException {
        SetUpActivity setUp = open();
        assertTrue(restoreAnswers(setUp, setUp.getString(R.string.not_subs_no_restore)));
    }

    @Test
    public void restoreOfARunningSubscriptionSaysRestored() throws InterruptedException {
        long now = System.currentTimeMillis();
        // One subscription bought a minute ago (60,000 ms) that expires a day from now (86,400,000
        // ms), so it is running when the test runs.
        f_2.setPurchasesForTest(Collections.singletonList(
                new SubsPurchase("subs.1year", now - 60_000L, "token", now + 86_400_000L)));
        try {
            SetUpActivity setUp = open();
            assertTrue(restoreAnswers(setUp, setUp.getString(R.string.restored)));
        } finally {
            // Cleared in finally, so a failing assertion does not leave the purchase set for later
            // tests.
            f_2.setPurchasesForTest(null);
        }
    }

    @Test
    public void theWatermarkSwitchIsKept() {
        SetUpActivity setUp = open();
        // Reads the stored setting rather than assuming a default, so the test works whichever way
        // the switch starts.
        boolean before = AdConfigHelper.isWatermarkOn(setUp);
        SwitchView watermark = setUp.findViewById(R.id.switch_water_mark);
        watermark.performClick();
        idle();
        assertNotEquals(before, AdConfigHelper.isWatermarkOn(setUp));
        // A freshly opened screen must show the flipped state, which proves that the switch is
        // read back from the stored setting.
        assertEquals(!before, open().<SwitchView>findViewById(R.id.switch_water_mark).isOpened());
    }

    @Test
    public void aboutAndImageQualityOpenTheirScreens() {
        SetUpActivity setUp = open();
        setUp.findViewById(R.id.tv_setting_about).performClick();
        assertEquals(InforActivity.class.getName(), shadowOf(setUp).getNextStartedActivity().getComponent().getClassName());
        // Idling between the two taps keeps the second click from being swallowed by the
        // fast-click guard.
        idle();
        ((View) setUp.findViewById(R.id.tv_image_resolution).getParent()).performClick();
        assertEquals(ImageQualityActivity.class.getName(),
                shadowOf(setUp).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void helpAndFeedbackOpensTheFeedbackPage() {
        SetUpActivity setUp = open();
        setUp.findViewById(R.id.tv_help_feedback).performClick();
        android.content.Intent next = shadowOf(setUp).getNextStartedActivity();
        assertEquals(com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity.class.getName(), next.getComponent().getClassName());
        // The web page screen chooses what to show from the "to" extra, here help_feedback.
        assertEquals("help_feedback", next.getStringExtra("to"));
    }

    @Test
    public void aReleaseBuildShowsNoTestFunctionsSwitch() {
        SetUpActivity setUp = open();
        assertTrue(setUp.findViewById(R.id.tv_setting_about).isShown());
        // isShown is also false when any parent is hidden, so this checks that the user cannot see
        // the switch at all.
        assertFalse(setUp.findViewById(R.id.switch_test_func_entrance).isShown());
    }
}
