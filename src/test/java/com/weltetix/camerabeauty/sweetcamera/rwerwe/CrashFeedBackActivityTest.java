/*
 * Drives CrashFeedBackActivity through Robolectric against a FeedbackServer, whose base URL is
 * written into ApiClient's shared preferences before each test. openAndSend builds the activity,
 * reads its private view binding by reflection, fills in the contact and message fields and taps
 * the send view. Each test then waits or idles and asserts on server.messages() and on the latest
 * toast. setUp must finish before any activity is built, so that the URL is in place before the
 * page sends.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.CrashFeedBackBinding;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.base.AppContext;
import core.lib.net.ApiClient;
import server.feedback.FeedbackServer;

/** The feedback page sends the user's message and address to the feedback server. */
@RunWith(RobolectricTestRunner.class)
public class CrashFeedBackActivityTest {

    private Application app;
    private FeedbackServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // Clears the fast-click guard's memory of earlier taps, so that the tap in openAndSend is
        // not dropped as a repeat of a tap from another test.
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        server = new FeedbackServer();
        // commit, unlike apply, writes the preference synchronously, so the server URL is stored
        // before the activity is built.
        app.getSharedPreferences(ApiClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ApiClient.KEY_BASE_URL, server.baseUrl()).commit();
    }

    @After
    public void tearDown() throws Exception {
        // Stops this test's server; the next setUp starts a new one.
        server.stop();
    }

    private CrashFeedBackBinding openAndSend(String contact, String message) throws Exception {
        CrashFeedBackActivity activity = Robolectric.buildActivity(CrashFeedBackActivity.class).setup().get();
        // mViewBinding is private, so it is read by reflection; renaming that field in the
        // activity breaks these tests.
        Field field = CrashFeedBackActivity.class.getDeclaredField("mViewBinding");
        field.setAccessible(true);
        CrashFeedBackBinding binding = (CrashFeedBackBinding) field.get(activity);
        binding.feedEmailAddressContent.setText(contact);
        binding.feedEmailContentContent.setText(message);
        // Lets posted work run and one second of looper time pass before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        binding.tvEmpty.performClick();
        return binding;
    }

    @Test
    public void sentFeedbackReachesTheServer() throws Exception {
        CrashFeedBackBinding binding = openAndSend("me@mail.example", "the filter is gone");
        // The tips stub is inflated once sending has finished, so waiting on it puts the server
        // assertions after the request.
        Waits.until(binding.stubTips::isInflated);

        assertEquals(1, server.messages().size());
        assertTrue(server.messages().get(0).content.endsWith("the filter is gone"));
        assertEquals("me@mail.example", server.messages().get(0).contact);
        assertTrue(binding.stubTips.isInflated());
    }

    @Test
    public void aWrongAddressIsRefusedBeforeSending() throws Exception {
        openAndSend("not an address", "the filter is gone");
        // When nothing is sent there is no event to wait for, so the test sleeps briefly and then
        // drains the main looper before it checks for no message and the email error toast.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, server.messages().size());
        assertEquals(app.getString(R.string.email_error), ShadowToast.getTextOfLatestToast());
    }
}
