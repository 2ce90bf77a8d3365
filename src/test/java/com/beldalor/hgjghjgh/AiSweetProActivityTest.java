/*
 * Robolectric tests for AiSweetProActivity, opened with edit mode 2 and the path of a picture.
 * open builds the activity. dialogText reads the texts of the "AlertDialogHelper" dialog and
 * returns an empty string while none is shown, so waitForDialog polls until it has text. The tests
 * choose the server by writing a base URL into ApiClient's preferences: the local servers, a port
 * that never answers, or a socket that accepts but stays silent.
 */
package com.beldalor.hgjghjgh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.drarerix.photomaker.camera.makeuplus.filter.LocalServers;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import core.lib.net.ApiClient;
import core.lib.net.ClosedPort;

/**
 * The AI effect sends the picture to the server at ApiClient's base_url and shows the result, which can be saved
 * (Save reads Save until then); where nothing answers, the page shows the network error. A picture that can't be
 * read shows the photo error.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiSweetProActivityTest {

    private static String dialogText(AiSweetProActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialogHelper");
        // An empty string stands for "no dialog yet", either because the fragment is absent or
        // because its dialog has not been created.
        if (dialog == null || dialog.getDialog() == null) {
            return "";
        }
        StringBuilder texts = new StringBuilder();
        collect(dialog.getDialog().getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            // Each text ends with a newline, so the save view's single label reads as that label
            // plus one newline.
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static AiSweetProActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiSweetProActivity.class)
                .putExtra(AiSweetProActivity.EXTRA_EDIT_MODE_KEY, 2)
                .putExtra(AiSweetProActivity.EXTRA_EDIT_IMAGE_PATH_KEY, path);
        return Robolectric.buildActivity(AiSweetProActivity.class, intent).setup().get();
    }

    private static String waitForDialog(String path) throws InterruptedException {
        AiSweetProActivity activity = open(path);
        Waits.until(() -> !dialogText(activity).isEmpty());
        // The text is read again after the wait, because Waits.until keeps only a true or false
        // result.
        return dialogText(activity);
    }

    private static File picture() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a decodable 40x30 JPEG, so the photo-read error is not triggered.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void theResultOfTheAppServerShowsAndIsSaved() throws Exception {
        try (LocalServers servers = new LocalServers(RuntimeEnvironment.getApplication())) {
            AiSweetProActivity activity = open(picture().getPath());
            Waits.until(() -> activity.findViewById(R.id.result_title).getVisibility() == View.VISIBLE);
            AiEditorSaveView save = activity.findViewById(R.id.save_view);
            save.performClick();
            // A save status of 1 is the saved state checked below.
            Waits.until(() -> save.getSaveStatus() == 1);

            assertEquals(View.VISIBLE, activity.findViewById(R.id.result_title).getVisibility());
            assertEquals("saved", 1, save.getSaveStatus());
        }
    }

    @Test
    public void unansweredRequestShowsTheNetworkError() throws Exception {
        File file = picture();

        ClosedPort closed = new ClosedPort();
        // commit writes the preference synchronously, so the URL is stored before the activity
        // sends its request.
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ApiClient.KEY_BASE_URL, closed.baseUrl()).commit();
        String text = waitForDialog(file.getPath());
        closed.close();

        assertTrue(text, text.contains(RuntimeEnvironment.getApplication().getString(R.string.ai_editor_need_network)));
    }

    /** Save reads Save until the result is saved. */
    @Test
    public void saveReadsSaveBeforeSaving() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiSweetProActivity.class)
                .putExtra(AiSweetProActivity.EXTRA_EDIT_MODE_KEY, 2)
                .putExtra(AiSweetProActivity.EXTRA_EDIT_IMAGE_PATH_KEY, "/no/such/picture.jpg");
        AiSweetProActivity activity = Robolectric.buildActivity(AiSweetProActivity.class, intent).setup().get();
        StringBuilder texts = new StringBuilder();
        collect(activity.findViewById(R.id.save_view), texts);

        // Exactly one TextView with the confirm_save text is expected inside the save view.
        assertEquals(activity.getString(R.string.confirm_save) + "\n", texts.toString());
    }

    @Test
    public void unreadablePictureShowsThePhotoError() throws Exception {
        String text = waitForDialog("/no/such/picture.jpg");

        assertTrue(text, text.contains(RuntimeEnvironment.getApplication().getString(R.string.ai_editor_need_people)));
    }

    /** The wait prompt is open when the request fails; Wait on the prompt then shows the error. */
    @Test
    public void anErrorWhileTheWaitPromptIsOpenShowsOnceItIsConfirmed() throws Exception {
        File file = picture();
        // Takes the connection but never answers; closing it fails the request.
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ApiClient.KEY_BASE_URL, "http://127.0.0.1:" + silent.getLocalPort() + "/api").commit();
        AiSweetProActivity activity = open(file.getPath());
        // Closing the processing view while the request runs opens the remain prompt instead of
        // leaving the page.
        activity.findViewById(R.id.processing_close_button).performClick();
        Waits.until(() -> !dialogText(activity).isEmpty());
        assertTrue(dialogText(activity).contains(activity.getString(R.string.ai_editor_remain_prompt)));

        // Closing the socket fails the pending request, and the test then waits until the view
        // model holds an error code.
        silent.close();
        Waits.until(() -> activity.viewModel.getErrorCode().getValue() != null);
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialogHelper");
        // Confirming the prompt is what lets the stored error surface as the network-error dialog.
        prompt.requireView().findViewById(R.id.tv_alert_positive).performClick();
        Waits.until(() -> !dialogText(activity).isEmpty());

        String text = dialogText(activity);
        assertTrue(text, text.contains(activity.getString(R.string.ai_editor_need_network)));
    }
}
