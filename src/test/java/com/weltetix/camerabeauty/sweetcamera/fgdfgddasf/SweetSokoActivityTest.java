/*
 * Exercises the mini app page with Robolectric, with a closed port set as the API base URL so
 * every list request fails. Tests click views by id and read the next started screen and whether
 * the page finishes. Others reach the activity-scoped MiniAppViewModel through ViewModelProviders,
 * the same instance the page uses, to check grid mode and item clicks. The Before and After
 * methods open and close the port around each test.
 */
package com.weltetix.camerabeauty.sweetcamera.fgdfgddasf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.beldalor.camera.jjjjdfgdf.CameraXPhotoSweetActivity;
import com.beldalor.fbdfgdfgdgd.CSweetActivity;
import com.beldalor.fgdfg.AlbumActivity;
import com.beldalor.uuu.PickHomeActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.google.gson.Gson;

import core.lib.net.ApiClient;
import core.lib.net.ClosedPort;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SweetSokoActivityTest {

    /**
     * Only the protocol field comes from the JSON; the item's other fields are not set by it.
     */
    private static final MiniAppItem HANDOVER = new Gson().fromJson("{\"protocol\":\"beautyplus://handover\"}", MiniAppItem.class);

    /** The page asks the app's server for its list: here no server answers. */
    private ClosedPort server;

    @Before
    public void noServer() throws Exception {
        server = new ClosedPort();
        // commit writes synchronously, so the base URL is in place before any page is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ApiClient.KEY_BASE_URL, server.baseUrl()).commit();
    }

    @After
    public void closeServer() throws Exception {
        server.close();
    }

    private static SweetSokoActivity open() {
        return Robolectric.buildActivity(SweetSokoActivity.class).setup().get();
    }

    /**
     * Takes the next started intent off the queue; null means nothing more was started.
     */
    private static String nextScreen(SweetSokoActivity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theBarOpensTheCameraAndTheAlbum() {
        SweetSokoActivity page = open();
        page.findViewById(R.id.go_album_container).performClick();
        assertEquals(AlbumActivity.class.getName(), nextScreen(page));

        page.findViewById(R.id.go_camera).performClick();
        assertEquals(CameraXPhotoSweetActivity.class.getName(), nextScreen(page));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theArrowTheMoreEntryAndTheBlankStripCloseThePageToHome() {
        // Each of the three views gets its own fresh page, since the previous one has already
        // finished.
        for (int id : new int[]{R.id.iv_mini_arrow_down, R.id.go_mini_container, R.id.v_top}) {
            SweetSokoActivity page = open();
            page.findViewById(id).performClick();
            // One second of main-looper time runs anything the click posted before the started
            // intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(PickHomeActivity.class.getName(), nextScreen(page));
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void backPressedTwiceQuicklyOpensHomeOnce() {
        SweetSokoActivity page = open();
        // Two presses with no time between them must start home once; the second nextScreen call
        // finds the queue empty.
        page.onBackPressed();
        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(PickHomeActivity.class.getName(), nextScreen(page));
        assertNull(nextScreen(page));
    }

    @Test
    public void theSheetShowsItsTitleWhileTheBarHidesItsLabels() {
        SweetSokoActivity page = open();
        // idle runs everything already posted to the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.findViewById(R.id.top_layout).isShown());
        assertTrue(shownText(page.findViewById(R.id.root), page.getString(R.string.main_more_app)));
        // title_text is only INVISIBLE, so it still takes up its space in the bar.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.title_text).getVisibility());
    }

    /**
     * Depth-first search for a shown TextView whose text equals text; returns false when nothing
     * under view matches.
     */
    private static boolean shownText(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown()) {
            return text.contentEquals(((android.widget.TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shownText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theSegmentsSwitchBetweenGridAndList() {
        SweetSokoActivity page = open();
        MiniAppViewModel viewModel = ViewModelProviders.of(page).get(MiniAppViewModel.class);
        ViewGroup segments = page.findViewById(R.id.segment_group);
        assertEquals(2, segments.getChildCount());
        // The first of the two segments starts selected; a click on the second leaves grid mode
        // and selects that segment.
        assertTrue(segments.getChildAt(0).isSelected());

        segments.getChildAt(1).performClick();

        assertFalse(viewModel.isGridMode());
        assertTrue(segments.getChildAt(1).isSelected());
    }

    @Test
    public void aListThatFailsToLoadIsSaidSo() throws Exception {
        SweetSokoActivity page = open();
        View status = page.findViewById(R.id.status_text);
        // The status text appears only once the request against the closed port has failed, so the
        // test waits for it.
        Waits.until(() -> status.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, status.getVisibility());
    }

    @Test
    public void tappingTheHandoverAppOpensTheHelperCameraAndClosesThePage() {
        SweetSokoActivity activity = Robolectric.buildActivity(SweetSokoActivity.class).setup().get();
        MiniAppViewModel viewModel = ViewModelProviders.of(activity).get(MiniAppViewModel.class);

        // The HANDOVER item is clicked directly on the view model, with no pending handover link
        // in the intent.
        viewModel.onItemClick(0, HANDOVER, activity, 3);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CSweetActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHandoverEntryGoesOnOnlyWhileAHandoverLinkIsPending() {
        // The page is opened with a pending handover link under EXTRA_PROTOCOL.
        Intent intent = new Intent().putExtra("EXTRA_PROTOCOL", "beautyplus://handover");
        SweetSokoActivity activity = Robolectric.buildActivity(SweetSokoActivity.class, intent).setup().get();
        MiniAppViewModel viewModel = ViewModelProviders.of(activity).get(MiniAppViewModel.class);
        // Any click on the page clears the pending handover first.
        activity.onClick(new android.view.View(activity));

        viewModel.onItemClick(0, HANDOVER, activity, 2);

        // Once the pending link is cleared, the same item starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
