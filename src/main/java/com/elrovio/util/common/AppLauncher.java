/*
 * Every share method builds its intent with send and launches it with start, and file paths become
 * content uris through getUri before send sees them. A non-empty package limits the intent to that
 * app, the two WeChat methods aim it at one screen with an explicit component, and a null package
 * wrapped in createChooser lets the user pick. notifyWebEntityShare is the only method that reads
 * state: a push flag on the entity, which it sets before sending, so only its first call per
 * entity shares.
 */
package com.elrovio.util.common;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.elrovio.util.AppInstallUtils;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;

import java.io.File;

/**
 * Hands pictures, videos and links to other apps: content uris of the app's files (through its
 * file provider, "PACKAGE.fileprovider") and ACTION_SEND intents aimed at one app or the chooser.
 */
public final class AppLauncher {

    private static final String LINE = "jp.naver.line.android";
    private static final String WECHAT = "com.tencent.mm";
    private static final String KAKAO = "com.kakao.talk";
    private static final String FACEBOOK = "com.facebook.katana";

    private AppLauncher() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return AppInstallUtils.isAppInstalled(context, packageName);
    }

    /** The content uri other apps may read the file at path through. */
    public static Uri getUri(Context context, String path) {
        // getUriForFile throws IllegalArgumentException when the path lies outside the roots the
        // provider is configured to serve.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    public static Uri getShareUri(Context context, String path) {
        return getUri(context, path);
    }

    /**
     * An empty or null packageName leaves the target open to any matching app, and a null stream
     * adds neither the extra nor the read grant, so text-only shares such as shareKakaoLink carry
     * just EXTRA_TEXT.
     */
    private static Intent send(String packageName, String mimeType, Uri stream, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        intent.setType(mimeType);
        if (stream != null) {
            intent.putExtra(Intent.EXTRA_STREAM, stream);
            // Without this grant the receiving app could not open the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        return intent;
    }

    private static void start(Context context, Intent intent) {
        // A context that is not an activity has no task to start into, so startActivity would
        // throw without FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Sends the picture at imagePath to the app; ActivityNotFoundException when it is missing. */
    public static void startShare(Context context, String packageName, String imagePath) {
        start(context, send(packageName, "image/*", getUri(context, imagePath), null));
    }

    public static void shareImageToApp(Activity activity, String packageName, String imagePath) {
        startShare(activity, packageName, imagePath);
    }

    public static void shareUriToApp(Activity activity, String packageName, Uri uri) {
        start(activity, send(packageName, "image/*", uri, null));
    }

    public static void shareVideoToApp(Activity activity, String packageName, String videoPath) {
        start(activity, send(packageName, "video/*", getUri(activity, videoPath), null));
    }

    public static void shareVideoUriToApp(Activity activity, String packageName, Uri uri) {
        start(activity, send(packageName, "video/*", uri, null));
    }

    public static void shareToEmail(Activity activity, String imagePath) {
        // message/rfc822 with no package, shown through a chooser, lets the user pick a mail
        // client; the null title gives the chooser its default heading.
        Intent intent = send(null, "message/rfc822", getUri(activity, imagePath), null);
        start(activity, Intent.createChooser(intent, null));
    }

    public static void shareToLine(Activity activity, String imagePath) {
        startShare(activity, LINE, imagePath);
    }

    /** To a WeChat chat. */
    public static void shareToWeChat(Activity activity, String imagePath) {
        Intent intent = send(null, "image/*", getUri(activity, imagePath), null);
        // An explicit component skips resolution by package, so startActivity throws
        // ActivityNotFoundException when that screen does not exist.
        intent.setComponent(new ComponentName(WECHAT, "com.tencent.mm.ui.tools.ShareImgUI"));
        start(activity, intent);
    }

    /** To the WeChat moments. */
    public static void shareToWeChatMoments(Activity activity, String imagePath) {
        Intent intent = send(null, "image/*", getUri(activity, imagePath), null);
        intent.setComponent(new ComponentName(WECHAT, "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        start(activity, intent);
    }

    public static void shareToFacebookWithTag(Activity activity, String imagePath, String tag) {
        // The tag travels as EXTRA_TEXT beside the picture; an empty tag adds no text.
        start(activity, send(FACEBOOK, "image/*", getUri(activity, imagePath), tag));
    }

    public static void shareKakaoLink(Activity activity, String link) {
        start(activity, send(KAKAO, "text/plain", null, link));
    }

    /** The picture with its name, message and link as the text. */
    public static void shareKakaoImage(Activity activity, String link, String name, String message, String imagePath) {
        StringBuilder text = new StringBuilder();
        // Empty parts are skipped and the rest are joined by newlines: name "A", message "" and
        // link "L" give "A\nL". When all three are empty the text is empty, and send then drops
        // it.
        for (String part : new String[]{name, message, link}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        start(activity, send(KAKAO, "image/*", getUri(activity, imagePath), text.toString()));
    }

    /**
     * Shares the saved picture as the web page that opened the editor asked: to its platform's app
     * when installed (else the chooser), with its copy text; it is done once per web entity.
     */
    public static void notifyWebEntityShare(Activity activity, WebEntity webEntity, String imagePath) {
        // Returns early when there is no entity, when it was already shared, or when there is no
        // picture path.
        if (webEntity == null || webEntity.isHasPush() || TextUtils.isEmpty(imagePath)) {
            return;
        }
        // The flag is set before getUri or startActivity run, so if either throws, the entity
        // stays marked and a retry does nothing.
        webEntity.setHasPush(true);
        String platformPackage = webEntity.getPlatformPackage();
        // An empty platform package counts as not installed, so no install check runs and the
        // share falls back to the chooser.
        boolean installed = !TextUtils.isEmpty(platformPackage) && isAppInstalled(activity, platformPackage);
        Intent intent = send(installed ? platformPackage : null, "image/*", getUri(activity, imagePath),
                webEntity.getCopyWriting());
        // Only the untargeted intent is wrapped in the chooser; an installed platform gets the
        // intent directly, with no picker.
        start(activity, installed ? intent : Intent.createChooser(intent, null));
    }
}
