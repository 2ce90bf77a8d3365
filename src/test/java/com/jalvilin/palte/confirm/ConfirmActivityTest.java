/*
 * Runs the feedback chat against a local FeedbackServer, with native graphics so that test photos
 * are real JPEG files. setUp points ApiClient's stored base URL at the server before the activity
 * is built, and fills in a contact address that travels with each message. Messages and photos go
 * to the server and appear as chat rows, and the tests wait for each expected row count with
 * Waits.until. Photos are sent by feeding the chat a result as though the send page had returned a
 * file path. The other tests check that a photo shows when the chat is opened again, and that a
 * signed-in user's stored, unsent photo shows.
 */
package com.jalvilin.palte.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.jalvilin.palte.widget.pulltorefresh.PullToRefreshListView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.core.base.AppContext;
import core.lib.net.ApiClient;
import core.lib.storage.db.ChatDbHelper;
import server.feedback.FeedbackServer;

/** The feedback chat sends the user's messages and photos to the feedback server and shows them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfirmActivityTest {

    private FeedbackServer server;
    private ConfirmActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // The tap state kept by ClickGuards is static, so it is reset before any click in this
        // test.
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        server = new FeedbackServer();
        // Written before the activity is built, so the chat's requests go to this test's server
        // rather than to any stored address.
        app.getSharedPreferences(ApiClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ApiClient.KEY_BASE_URL, server.baseUrl()).commit();
        activity = Robolectric.buildActivity(ConfirmActivity.class).setup().get();
        // The pull-to-refresh widget wraps the ListView that holds the chat rows, and all row
        // checks go through that inner list.
        list = ((PullToRefreshListView) activity.findViewById(R.id.listview_feedback)).getRefreshableView();
        ((EditText) activity.findViewById(R.id.edit_contact)).setText("me@mail.example");
    }

    @After
    public void tearDown() throws Exception {
        // Each test starts its own server in setUp, and this stops it after the test.
        server.stop();
    }

    @Test
    public void messageReachesTheServerAndShowsInTheChat() throws Exception {
        ((EditText) activity.findViewById(R.id.edit_send_message)).setText("the filter is gone");
        activity.findViewById(R.id.btn_send_message).performClick();
        // the welcome, the message and the automatic reply
        Waits.until(() -> list.getCount() == 3);

        // This is the first message the server received, and it carries both the text and the
        // contact filled in by setUp.
        assertEquals("the filter is gone", server.messages().get(0).content);
        assertEquals("me@mail.example", server.messages().get(0).contact);
        // Row 0 is the welcome, so the user's message is row 1.
        assertEquals("the filter is gone", ((TextView) list.getChildAt(1).findViewById(R.id.label_chat_content)).getText().toString());
    }

    /** Sends a photo as picked from the send page and waits until it is kept. */
    private void sendPhoto() throws Exception {
        File photo = File.createTempFile("photo", ".feedback");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 JPEG, written with native graphics, so the chat has a decodable file
            // to send.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        activity.findViewById(R.id.img_select_pic).performClick();
        // The picture button starts the select page for a result, and that recorded request is
        // what the returned result must answer.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ConfirmSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Returns the photo's path under EXTRA_SEND_PATH, as the send page does, without running
        // the select and send pages themselves.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra(ConfirmSendActivity.EXTRA_SEND_PATH, photo.getPath()));
        // the welcome, the photo and the automatic reply once the photo is kept
        Waits.until(() -> list.getCount() == 3);
    }

    @Test
    public void photoFromTheSendPageReachesTheServerAndOpensFullSize() throws Exception {
        sendPhoto();

        // The server stores the photo and the message content becomes a link under its
        // /feedback/image/ path.
        assertTrue(server.messages().get(0).content.startsWith(server.baseUrl() + "/feedback/image/"));
        View picture = list.getChildAt(1).findViewById(R.id.img_chat_pic);
        assertTrue(picture.isShown());
        picture.performClick();
        // Runs the queued fragment transaction so that the preview fragment is added and can be
        // found by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PreviewFragment preview = (PreviewFragment) activity.getSupportFragmentManager().findFragmentByTag(PreviewFragment.TAG);
        assertNotNull(preview.getView().findViewById(R.id.img_show));
    }

    /** The chat reopened lists the photo from the server, at the link that serves its picture. */
    @Test
    public void aPhotoSentEarlierShowsWhenTheChatIsReopened() throws Exception {
        sendPhoto();
        // A second chat instance shows only what it loads from the server, so the photo row comes
        // from the server's copy.
        ConfirmActivity reopened = Robolectric.buildActivity(ConfirmActivity.class).setup().get();
        ListView rows = ((PullToRefreshListView) reopened.findViewById(R.id.listview_feedback)).getRefreshableView();
        // Waits until the picture has been fetched and decoded into a BitmapDrawable, not only
        // until its row appears.
        Waits.until(() -> picture(rows) != null && picture(rows).getDrawable() instanceof BitmapDrawable);

        assertTrue(picture(rows).getDrawable() instanceof BitmapDrawable);
    }

    /** A signed-in user's photo that is still to be sent shows in the chat. */
    @Test
    public void aSignedInUsersPhotoStillToSendShowsInTheChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stores a token and a uid under the "oauth" preferences before the chat starts, so the
        // chat opens as that user.
        app.getSharedPreferences("oauth", Context.MODE_PRIVATE).edit()
                .putString("access_token", "token-of-the-user").putString("uid", "42").commit();
        File photo = File.createTempFile("photo", ".feedback");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The photo is recorded only in the local chat database and never reaches the server, yet
        // the chat must still show its row.
        new ChatDbHelper(app).saveImage(photo.getPath());

        ConfirmActivity chat = Robolectric.buildActivity(ConfirmActivity.class).setup().get();
        ListView rows = ((PullToRefreshListView) chat.findViewById(R.id.listview_feedback)).getRefreshableView();
        Waits.until(() -> picture(rows) != null);

        assertNotNull(picture(rows));
    }

    /** The picture of the chat's photo row, or null. */
    private static ImageView picture(ListView rows) {
        // Only rows that currently have child views are searched, and isShown also requires every
        // parent of the picture to be visible.
        for (int i = 0; i < rows.getChildCount(); i++) {
            ImageView picture = rows.getChildAt(i).findViewById(R.id.img_chat_pic);
            if (picture != null && picture.isShown()) {
                return picture;
            }
        }
        return null;
    }
}
