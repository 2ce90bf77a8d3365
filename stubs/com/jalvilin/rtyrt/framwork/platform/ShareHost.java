// Replacement for the maker's share library (com.jalvilin.rtyrt): a share platform that hands the
// content to the platform's app with a share intent, falling back to Android's chooser.
package com.jalvilin.rtyrt.framwork.platform;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.jalvilin.rtyrt.core.event.ShareEvent;

import java.io.File;

public abstract class ShareHost {

    /**
     * The sign-in result of a platform that asks for one before sharing; the caller shares again
     * after a success. Sharing through the platform's app asks for none, so this is never reported here.
     */
    public static final int ACTION_AUTHORIZE = 65537;
    /** The content could not be shared; the ShareEvent has the error code. */
    public static final int ACTION_ERROR = 6011;
    /** The share was handed to an app (the platform's, or the one picked in the chooser). */
    public static final int ACTION_SHARED = 6010;

    /** What a platform shares. */
    public interface Listener {
        String getText();

        String getImagePath();
    }

    protected final Activity activity;
    private ActionCallback callback;

    protected ShareHost(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    /** Package of the platform's app. */
    protected abstract String getPackageName();

    public void share(Listener content) {
        Intent intent = buildIntent(content);
        if (intent == null) {
            report(ACTION_ERROR, new ShareEvent(ShareEvent.CODE_FAILED, "nothing to share"));
            return;
        }
        try {
            activity.startActivity(intent);
            report(ACTION_SHARED, new ShareEvent(ShareEvent.CODE_SUCCESS, null));
        } catch (ActivityNotFoundException e) {
            // The platform's app is missing: the user picks another one.
            intent.setPackage(null);
            activity.startActivity(Intent.createChooser(intent, null));
            report(ACTION_SHARED, new ShareEvent(ShareEvent.CODE_APP_NOT_INSTALLED, e.getMessage()));
        }
    }

    /** ACTION_SEND to the platform's app with the text and, when there is one, the image. */
    public Intent buildIntent(Listener content) {
        String text = content.getText();
        String imagePath = content.getImagePath();
        boolean hasImage = !TextUtils.isEmpty(imagePath) && new File(imagePath).exists();
        if (!hasImage && TextUtils.isEmpty(text)) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(getPackageName());
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (hasImage) {
            Uri uri = imageUri(imagePath);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        return intent;
    }

    /** The image's uri through the app's FileProvider, readable by the app it is granted to. */
    private Uri imageUri(String path) {
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
    }

    private void report(int action, ShareEvent event) {
        if (callback != null) {
            callback.onEvent(this, action, event);
        }
    }
}
