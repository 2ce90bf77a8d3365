/*
 * Declares the two sides of the web page screen. WebContractView holds what WebViewControl asks
 * the screen to do when the page's script sends a command. Presenter holds what the screen calls
 * back on WebViewControl, which implements it: a chosen share app, a camera permission result or
 * the screen's own end.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import android.net.Uri;

/** Contract between the web page screen and its WebViewControl, which runs the page's script commands. */
public class WebContract {

    public interface WebContractView {
        void onPageLoadFinished();

        void showPromptDialog();

        void showWaiting();

        void loadUri(Uri uri);

        void showShareMenu(String content, String title, String txt, String imagePath);

        void onSaveResult(boolean success);

        void showLoading(boolean show);

        void showSharePopup(String content, String title, String txt, String imagePath);

        void onShareContentReady(String type, String name, String message, String imagePath, int typeInt, String title);

        void openApp(String type, Uri uri, String url);

        void openNewPage(String title, String url, boolean visible, String fr);

        void openExternal(Uri uri);

        /**
         * methodId is the command's "method" parameter, or 0 when it is missing or not a number.
         */
        void handleRoute(int methodId, Uri uri, WebEntity param);

        void hideLoading();

        void openUrl(String url);

        void closePage();

        void openIntentUri(Uri uri);

        void onWebEvent();

        void finish();
    }

    public interface Presenter {
        void onShareAppSelected(String appName);

        String getCameraSavePath();

        void onCameraPermissionResult(boolean granted);

        void onDestroy();
    }
}
