/*
 * Drives the onboarding activity with Robolectric. Each test builds it, taps views by id and then
 * reads the shown texts, a toast, the subscription state or the next started screen. The
 * fast-click guard is cleared before each test and again before each tap inside the loop, so each
 * scripted tap counts as a fresh one.
 */
package com.weltetix.camerabeauty.sweetcamera.fdgdfgdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldalor.uuu.PickHomeActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import core.data.prefs.AdSwitchHelper;

/** The onboarding: next shows the next page, the last one offers the subscription; closing it goes home. */
@RunWith(RobolectricTestRunner.class)
public class SweetBoONCOActivityTest {

    /** The fast-click guard remembers the last tap across tests, whose clocks all start alike. */
    @Before
    public void forgetEarlierTaps() throws ReflectiveOperationException {
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
    }

    /**
     * Gathers the text of every shown TextView under view, depth first in child order. isShown
     * requires the view and all its ancestors to be visible, so hidden pages drop out, and the
     * list serves as a fingerprint of the current page.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void nextShowsTheNextPage() {
        SweetBoONCOActivity onboarding = Robolectric.buildActivity(SweetBoONCOActivity.class).setup().get();
        // Two seconds of main-looper time let delayed work posted during setup run before the
        // first snapshot is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = onboarding.getWindow().getDecorView();
        List<String> first = texts(root, new ArrayList<String>());
        onboarding.findViewById(R.id.fl_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Any change in the shown texts counts as having moved to another page.
        assertNotEquals(first, texts(root, new ArrayList<String>()));
    }

    /** The last page offers the subscription at the store's yearly price a month; subscribing with the store unpaid fails. */
    @Test
    public void theSubscribePageOffersItsPriceAndAnswersUnpaid() throws Exception {
        SweetBoONCOActivity onboarding = Robolectric.buildActivity(SweetBoONCOActivity.class).setup().get();
        TextView price = onboarding.findViewById(R.id.tv_sub_price);
        // At most ten taps, stopping as soon as the subscribe view is shown.
        for (int page = 0; page < 10 && !onboarding.findViewById(R.id.tv_sub).isShown(); page++) {
            com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
            onboarding.findViewById(R.id.fl_next).performClick();
            // The price text may not be filled yet, so each round waits until it is non-empty.
            Waits.until(() -> price.length() > 0);
        }
        assertEquals("$0.42/month", price.getText().toString());

        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        // On the subscribe page, next starts a purchase; with the store unpaid, it must end in the
        // failure toast.
        onboarding.findViewById(R.id.fl_next).performClick();
        String failure = onboarding.getString(R.string.purchasing_failure);
        Waits.until(() -> failure.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failure, ShadowToast.getTextOfLatestToast());
        assertFalse(AdSwitchHelper.isSubscriptionValid());
    }

    @Test
    public void closeGoesHome() {
        SweetBoONCOActivity onboarding = Robolectric.buildActivity(SweetBoONCOActivity.class).setup().get();
        onboarding.findViewById(R.id.iv_close).performClick();
        assertEquals(PickHomeActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
    }
}
