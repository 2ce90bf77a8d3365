/*
 * Drives the feedback chat's photo-choice page, which opens with a dialog offering album or
 * camera. Choosing the album starts a content pick, and the picked file's path goes to the send
 * page, whose returned copy path becomes this page's own result. Cancelling the dialog finishes
 * the page. Choosing the camera without storage permission asks for it first and opens the camera
 * once the permission result arrives.
 */
package com.jalvilin.palte.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The feedback chat's photo choice: the album's picture goes on to the send page, whose copy goes back to the chat. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmSelectActivityTest {

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null; contentEquals also accepts styled text.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void albumPictureGoesOnToTheSendPageAndItsCopyComesBack() throws Exception {
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        // With read storage already granted, choosing the album needs no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ConfirmSelectActivity activity = Robolectric.buildActivity(ConfirmSelectActivity.class).setup().get();
        // The choice dialog is already showing once setup finishes, so it is found as the latest
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), activity.getString(R.string.select_from_album)).performClick();

        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = File.createTempFile("photo", ".jpg");
        // A file Uri to a temp file stands in for the album's answer, and the page passes that
        // file's path on.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // getNextStartedActivity also returns intents started for a result, which is how the send
        // page was started here.
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmSendActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(picture.getPath(), send.getStringExtra("ori_path"));
        assertEquals(ConfirmSelectActivity.PHOTO_FROM_ALBUM, send.getStringExtra(ConfirmSelectActivity.PHOTO_FROM_KEY));

        // The returned path is only passed through, so it does not need to point at a real file.
        Intent copy = new Intent().putExtra(ConfirmSendActivity.EXTRA_SEND_PATH, "/sent/copy.feedback");
        // receiveResult matches the send intent to its pending request, and the page then finishes
        // with RESULT_OK and the same path.
        shadowOf(activity).receiveResult(send, Activity.RESULT_OK, copy);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/sent/copy.feedback", shadowOf(activity).getResultIntent().getStringExtra(ConfirmSendActivity.EXTRA_SEND_PATH));
    }

    @Test
    public void cancellingTheChoiceClosesThePage() {
        ConfirmSelectActivity activity = Robolectric.buildActivity(ConfirmSelectActivity.class).setup().get();
        // Cancelling only posts the cancel callback, so the looper runs before checking that the
        // page is finishing.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraPickedWithoutStorageOpensTheCameraOnceStorageIsGranted() throws Exception {
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        // The camera path is taken with external storage mounted and the camera permission already
        // granted, so only storage is missing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.CAMERA);
        ConfirmSelectActivity activity = Robolectric.buildActivity(ConfirmSelectActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), activity.getString(R.string.take_photo)).performClick();

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The permissions are granted before the result is delivered, so any fresh permission
        // check by the activity also passes.
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        // Once storage is granted, the camera is started for a result with the image capture
        // action.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, next.intent.getAction());
    }
}
