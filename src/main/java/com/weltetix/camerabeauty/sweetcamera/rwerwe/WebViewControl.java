/*
 * WebViewControl is driven from two sides. MTCommandListener receives each command the page sends.
 * It hands openAlbum, and openCamera when AppConfig.useSaveUri is on, to script classes, and
 * passes everything else to runCommand, which turns it into a call on the view. The share command
 * stores its parameters in fields that onShareAppSelected reads later, so a share app chosen
 * before any share command passes nulls. openCamera stores cameraSavePath before asking for the
 * permission, and onCameraPermissionResult reuses it. onDestroy drops the view, after which every
 * entry point does nothing.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elrovio.util.common.AppLauncher;
import com.jalvilin.browshow.core.CommonWebView;
import com.jalvilin.browshow.mtscript.MTCommandScript;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.mtscript.MTCommandOpenAlbumScript;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.mtscript.MTCommandOpenCameraScript;

import core.data.config.AppConfig;

import java.io.File;

/**
 * The web page's presenter and JS bridge: runs the commands the page's script sends as links
 * "mtcommand://NAME?params" (open a page, close, open an app or the browser, route into the app,
 * share, take a photo) by asking the page's view, and keeps the share content and the photo path
 * those commands leave pending.
 */
public class WebViewControl implements WebContract.Presenter {

    /** Request codes the web page screen uses for the camera permission and the camera. */
    static final int REQUEST_CODE_PERMISSION_CAMERA = 1;
    static final int REQUEST_CODE_CAMERA = 0x132;

    private Activity activity;
    private WebContract.WebContractView view;
    /**
     * Passed unchanged as the fr argument of each page opened by openWebview.
     */
    private final String fromSource;

    private String shareTitle;
    private String shareText;
    private String shareLink;
    private String shareImage;
    /**
     * Null until the first openCamera; each call replaces it with a new file path.
     */
    private String cameraSavePath;

    public WebViewControl(Activity activity, WebContract.WebContractView view, int adId, String fromSource) {
        this.activity = activity;
        this.view = view;
        this.fromSource = fromSource;
    }

    /** Runs one command of the page; false when its name is unknown. */
    boolean runCommand(Uri uri) {
        // After onDestroy no command runs, and each one is reported as unknown.
        if (view == null) {
            return false;
        }
        // The host is the command name; a link without a host becomes "" and falls to the default
        // branch.
        String name = uri.getHost() == null ? "" : uri.getHost();
        switch (name) {
            case "openWebview":
                // The top bar shows unless topbar is exactly "0": a missing topbar or "1" gives
                // true, and "0" gives false.
                view.openNewPage(uri.getQueryParameter("title"), uri.getQueryParameter("url"),
                        !"0".equals(uri.getQueryParameter("topbar")), fromSource);
                return true;
            case "closeWebview":
                view.closePage();
                return true;
            case "openApp":
                String scheme = uri.getQueryParameter("scheme");
                view.openApp(uri.getQueryParameter("package"), scheme == null ? null : Uri.parse(scheme),
                        uri.getQueryParameter("url"));
                return true;
            case "openExternal":
                String url = uri.getQueryParameter("url");
                if (!TextUtils.isEmpty(url)) {
                    view.openExternal(Uri.parse(url));
                }
                return true;
            case "openIntent":
                String intentUri = uri.getQueryParameter("uri");
                if (!TextUtils.isEmpty(intentUri)) {
                    view.openIntentUri(Uri.parse(intentUri));
                }
                return true;
            case "route":
                String link = uri.getQueryParameter("link");
                if (!TextUtils.isEmpty(link)) {
                    Uri target = Uri.parse(link);
                    // For example method=3 gives 3, while a missing or non-numeric value gives 0.
                    int methodId = parseInt(uri.getQueryParameter("method"));
                    view.handleRoute(methodId, target, WebEntity.generateWebEntity(target));
                }
                return true;
            case "share":
                // Each share command overwrites all four fields, and a missing parameter leaves
                // its field null.
                shareTitle = uri.getQueryParameter("title");
                shareText = uri.getQueryParameter("description");
                shareLink = uri.getQueryParameter("link");
                shareImage = uri.getQueryParameter("image");
                view.showShareMenu(shareLink, shareTitle, shareText, shareImage);
                return true;
            case "openCamera":
                openCamera();
                return true;
            default:
                view.onWebEvent();
                return false;
        }
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void openCamera() {
        // getExternalFilesDir returns null when shared storage is unavailable, so the folder falls
        // back to the same name under internal storage.
        File dir = activity.getExternalFilesDir("web_camera");
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "web_camera");
        }
        dir.mkdirs();
        // The path is fixed before the permission check so that onCameraPermissionResult can start
        // the camera with it after a grant; the millisecond time gives each call its own file.
        cameraSavePath = new File(dir, "web_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            // No camera starts on this branch; it starts only once onCameraPermissionResult is
            // called with a grant.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_PERMISSION_CAMERA);
        }
    }

    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT asks the camera app to write the picture to the uri for cameraSavePath, and
        // the flag lets that other app write to it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, AppLauncher.getUri(activity, cameraSavePath));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /** Shares what the page's last share command gave to the chosen app: a link share, or the image alone. */
    @Override
    public void onShareAppSelected(String appName) {
        if (view == null) {
            return;
        }
        // Type 1 marks an image-only share. No link but an image gives 1; a link, or neither a
        // link nor an image, gives 0.
        int typeInt = TextUtils.isEmpty(shareLink) && !TextUtils.isEmpty(shareImage) ? 1 : 0;
        view.onShareContentReady(shareLink, shareTitle, shareText, shareImage, typeInt, shareTitle);
    }

    @Override
    public String getCameraSavePath() {
        return cameraSavePath;
    }

    @Override
    public void onCameraPermissionResult(boolean granted) {
        if (view == null) {
            return;
        }
        // A grant with no pending path does nothing; only a refusal shows the prompt dialog.
        if (granted && cameraSavePath != null) {
            startCamera();
        } else if (!granted) {
            view.showPromptDialog();
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /** Receives the commands of the page's script. */
    public class MTCommandListener implements MTCommandScript.MTCommandScriptListener {
        @Override
        public void onCommand(WebView webView, Uri uri) {
            // The album, and the app's camera where it hands back a saved uri, run as scripts.
            String name = uri.getHost();
            // The script classes need a CommonWebView and a live view; otherwise every command,
            // openAlbum included, goes to runCommand.
            if (webView instanceof CommonWebView && view != null) {
                if (MTCommandOpenAlbumScript.COMMAND.equals(name)) {
                    new MTCommandOpenAlbumScript(activity, (CommonWebView) webView, uri).execute();
                    return;
                }
                // With useSaveUri off, openCamera falls through to runCommand and takes the system
                // camera path.
                if (MTCommandOpenCameraScript.COMMAND.equals(name) && AppConfig.useSaveUri()) {
                    new MTCommandOpenCameraScript(activity, (CommonWebView) webView, uri).execute();
                    return;
                }
            }
            runCommand(uri);
        }
    }

    /** Reloads the page's link after a screen opened for it (its request code) returns done. */
    public class Screen implements CommonWebView.CommonWebViewListener {

        private final int requestCode;

        public Screen(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only a successful result for this holder's own request code that carries a data uri
            // reloads the page.
            if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && view != null
                    && data != null && data.getData() != null) {
                view.loadUri(data.getData());
            }
        }
    }
}
