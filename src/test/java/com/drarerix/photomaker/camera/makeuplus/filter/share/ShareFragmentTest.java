/*
 * Drives ShareFragment under Robolectric inside a small FragmentActivity host. showSharePage
 * points external storage at the grandparent of the camera folder, writes a small JPEG there, and
 * adds the fragment with arguments naming that file, whether it was saved and which screen it came
 * from. Tests then tap rows of the share list, the close, home, shortcut and continue views, or
 * the ad report entry. They read back the started intents, pinned shortcuts, dialogs and the
 * host's closed flag. The HD test also runs LocalServers and fetches the link the panel shows.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.BaseSharePage;
import com.beldalor.fgdfg.AlbumActivity;
import com.beldalor.uuu.PickHomeActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.LocalServers;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.elrovio.util.common.SaveNotifier;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The share page hands the saved picture to another app or the chooser, and only a picture that was saved; its
 * close, home, add-to-home-screen and continue work, and HD share makes a link of the saved picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareFragmentTest {

    /**
     * The share page ignores a tap within 500 ms of the last one, FileProvider keeps the folders of the first
     * test that used it, and the page of an earlier test still listens for saves: each test's clock and storage
     * start over, these three do not.
     */
    @Before
    public void forgetEarlierTests() throws Exception {
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        SaveNotifier.setListener(null);
        // FragmentActivity's FileProvider keeps this private static cache; clearing it by
        // reflection makes the next lookup rebuild it from this test's storage directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The page's host: told when the page closes. */
    public static class Host extends FragmentActivity implements BaseSharePage.OnSharePanelCallback {
        /**
         * Set only by onSharePanelClosed, so it stays false when a dialog closes without closing
         * the page.
         */
        boolean closed;

        @Override
        public void onSharePanelClosed() {
            closed = true;
        }
    }

    private FragmentActivity showSharePage(boolean saved) throws Exception {
        // The selfie camera is the default source screen.
        return showSharePage(saved, BaseSharePage.FROM_SELFIE_CAMERA);
    }

    private Host showSharePage(boolean saved, int from) throws Exception {
        // As on a device, DCIM is a folder of the external storage (the FileProvider's external-path).
        ShadowEnvironment.setExternalStorageDirectory(new File(StoragePaths.CAMERA_DIR).getParentFile().getParentFile().toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 100000 blocks in total, free and available for the storage directory, so
        // StatFs queries on it report that space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        File picture = new File(StoragePaths.CAMERA_DIR, "IMG_1.jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 4 by 4 JPEG, so the file has content both for the share intent and for the
            // byte comparison in the HD test.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Bundle args = new Bundle();
        // NEED_SAVE_PIC is always true here; only the saved flag and the source screen change
        // between tests.
        args.putBoolean(BaseSharePage.NEED_SAVE_PIC_EXTRA, true);
        args.putBoolean(BaseSharePage.SAVE_PIC_SUCCESSFUL_EXTRA, saved);
        args.putString(BaseSharePage.SAVE_PIC_PATH_EXTRA, picture.getPath());
        args.putInt(BaseSharePage.SHARE_PIC_FROM_EXTRA, from);
        // setup takes the host through create, start and resume, so the fragment is added to a
        // resumed activity.
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ShareFragment.newInstance(args), ShareFragment.FRAGMENT_TAG).commitNow();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void tapPlatform(FragmentActivity activity, int index) {
        RecyclerView platforms = activity.findViewById(R.id.share_list);
        // A RecyclerView has no child rows until it is measured and laid out; 1080 by 300 gives it
        // room to create them before getChildAt.
        platforms.measure(0, 0);
        platforms.layout(0, 0, 1080, 300);
        // The click listener sits on the row's rl_container, so that view is clicked rather than
        // the row itself.
        platforms.getChildAt(index).findViewById(R.id.rl_container).performClick();
    }

    @Test
    public void anAppPlatformGetsThePictureThroughTheFileProvider() throws Exception {
        FragmentActivity activity = showSharePage(true);

        tapPlatform(activity, 0);

        // getNextStartedActivity takes the oldest intent the activity started, or null when none
        // was started.
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // A package on the intent means it goes to one app rather than through the chooser.
        assertNotNull("sent to that app", send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture is sent as a content URI under the app's FileProvider authority, with read
        // permission granted to the receiver.
        assertEquals(activity.getPackageName() + ".fileprovider", stream.getAuthority());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void moreHandsThePictureToTheChooser() throws Exception {
        FragmentActivity activity = showSharePage(true);
        RecyclerView platforms = activity.findViewById(R.id.share_list);

        // The last row of the list is the More entry.
        tapPlatform(activity, platforms.getAdapter().getItemCount() - 1);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The wrapped send intent has no package, so the chooser may offer every app that takes
        // it.
        assertNull(send.getPackage());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Close, home, add-to-home-screen and continue are the views ShareFragment.onClick handles. */
    @Test
    public void closeHomeShortcutAndContinueWork() throws Exception {
        Host editor = showSharePage(true, BaseSharePage.FROM_EASY_EDITOR);
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // One page takes four taps in turn: close sets the host's flag, the shortcut pins one with
        // id EASY_EDITOR for this source, and home starts PickHomeActivity.
        editor.findViewById(R.id.iv_dismiss).performClick();
        assertTrue(editor.closed);
        editor.findViewById(R.id.fl_shortcut).performClick();
        assertEquals("EASY_EDITOR", editor.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getId());
        editor.findViewById(R.id.pv_home).performClick();
        assertEquals(PickHomeActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // A second page, opened from the beauty screen, shows that continue starts AlbumActivity.
        Host studio = showSharePage(true, BaseSharePage.FROM_BEAUTY);
        studio.findViewById(R.id.pv_next).performClick();
        assertEquals(AlbumActivity.class.getName(), shadowOf(studio).getNextStartedActivity().getComponent().getClassName());
    }

    /** The saved picture reaches the HD share panel, which makes its link at the app's server; the link serves it. */
    @Test
    public void hdShareMakesTheLinkOfTheSavedPicture() throws Exception {
        // try-with-resources shuts LocalServers down at the end, even when an assertion fails.
        try (LocalServers servers = new LocalServers(RuntimeEnvironment.getApplication())) {
            // SaveNotifier's listener was cleared before the test, so this notice reaches no page
            // left over from an earlier test.
            SaveNotifier.notifySaved(true);
            Host editor = showSharePage(true, BaseSharePage.FROM_EASY_EDITOR);

            tapPlatform(editor, 0);
            TextView link = editor.findViewById(R.id.share_link_container).findViewById(R.id.tv_share_link);
            // The link is filled in asynchronously; the wait ends once its text starts with the
            // URL of the app server from LocalServers.
            Waits.until(() -> link.getText().toString().startsWith(servers.app.url()));

            // Fetching the link and comparing the bytes with the JPEG written by showSharePage
            // shows that the link serves that exact file.
            try (Response shared = new OkHttpClient().newCall(new Request.Builder().url(link.getText().toString()).build()).execute()) {
                assertArrayEquals("the link serves the picture",
                        Files.readAllBytes(new File(StoragePaths.CAMERA_DIR, "IMG_1.jpg").toPath()), shared.body().bytes());
            }
        }
    }

    @Test
    public void aPictureThatWasNotSavedIsNotShared() throws Exception {
        FragmentActivity activity = showSharePage(false);

        tapPlatform(activity, 0);

        // With the saved flag false, tapping the first platform starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The ad's report entry opens the ad-feedback dialog; its Report closes the dialog and leaves the page open. */
    @Test
    public void reportInTheAdFeedbackDialogClosesIt() throws Exception {
        Host activity = showSharePage(true, BaseSharePage.FROM_SELFIE_CAMERA);
        activity.findViewById(R.id.piv_report_enter).performClick();
        // getLatestDialog returns the dialog shown last, here the ad-feedback one.
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());

        feedback.findViewById(R.id.tv_report).performClick();
        // Runs whatever the click posted to the main looper before isShowing is checked.
        ShadowLooper.idleMainLooper();

        assertFalse(feedback.isShowing());
        assertFalse(activity.closed);
    }
}
