/*
 * Tests FeedbackViewModel.sendMessage end to end. The request goes to the server whose URL is
 * stored under ApiClient.KEY_BASE_URL, the outcome lands in getSendStatusEvent, and a copy is
 * written to the chat store read through ChatDbHelper. setUp starts a FeedbackServer, stores its
 * URL and builds a FragmentActivity, whose fragment manager sendMessage takes. The second test
 * overwrites the stored URL with a ClosedPort address to take the failure path, where only a toast
 * appears.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.jalvilin.palte.bean.Chat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.core.base.AppContext;
import core.lib.net.ApiClient;
import core.lib.net.ClosedPort;
import core.lib.storage.db.ChatDbHelper;
import server.feedback.FeedbackServer;

/** A feedback message goes to the feedback server (the local stand-in) and is kept in the chat store. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackViewModelTest {

    private Application app;
    private FeedbackServer server;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        server = new FeedbackServer();
        app.getSharedPreferences(ApiClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ApiClient.KEY_BASE_URL, server.baseUrl()).commit();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void sentMessageReachesTheServerAndIsKept() throws Exception {
        FeedbackViewModel viewModel = new FeedbackViewModel();

        viewModel.sendMessage("hi", "me@mail.example", 2, activity.getSupportFragmentManager());
        // Two separate waits are needed, because the status event and the database write can
        // finish at different times; asserting after only the first could find an empty store.
        Waits.until(() -> viewModel.getSendStatusEvent().getValue() != null);
        ChatDbHelper store = new ChatDbHelper(app);
        Waits.until(() -> !store.loadChats(null).isEmpty());

        assertEquals(Boolean.TRUE, viewModel.getSendStatusEvent().getValue());
        // The sent and kept content joins "#", the complaint label, the type number and the text,
        // with spaces before the number and the text. With type 2 and "hi" it reads "#" + label +
        // " 2 hi".
        String expected = "#" + app.getString(R.string.feed_back_complaint) + " 2 hi";
        assertEquals(1, server.messages().size());
        assertEquals(expected, server.messages().get(0).content);
        assertEquals("me@mail.example", server.messages().get(0).contact);
        List<Chat> kept = store.loadChats(null);
        assertEquals(1, kept.size());
        assertEquals(expected, kept.get(0).getContent());
        // On the success path the kept chat is not flagged as failed.
        assertFalse(kept.get(0).getChatFail());
    }

    @Test
    public void unreachableServerShowsTheNetworkErrorAndKeepsNothing() throws Exception {
        ClosedPort closed = new ClosedPort();
        // Replaces the URL stored in setUp with the ClosedPort address, so this send has no
        // reachable server.
        app.getSharedPreferences(ApiClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ApiClient.KEY_BASE_URL, closed.baseUrl()).commit();
        FeedbackViewModel viewModel = new FeedbackViewModel();

        viewModel.sendMessage("hi", "", 1, activity.getSupportFragmentManager());
        // The failure is reported asynchronously, so the test waits for the toast. The port is
        // closed only afterwards, so it stays bound while the request runs.
        Waits.until(() -> ShadowToast.getLatestToast() != null);
        closed.close();

        assertEquals(app.getString(R.string.check_network), ShadowToast.getTextOfLatestToast());
        // A null value shows that the failure path posts nothing to the status event, neither true
        // nor false.
        assertNull(viewModel.getSendStatusEvent().getValue());
        assertTrue(new ChatDbHelper(app).loadChats(null).isEmpty());
    }
}
