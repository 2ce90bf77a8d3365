/*
 * Web view adding a thin horizontal progress bar that follows page loading, plus a chrome client
 * and a download listener. The chrome client treats one JS prompt as a request to save a base64
 * image to the album and forwards page titles to an optional listener. The download listener
 * passes URLs to FileDownloader. Only the two-argument constructor creates the progress bar and
 * installs the chrome client and download listener; the one-argument constructor does neither.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.jalvilin.browshow.core.CommonWebView;
import com.jalvilin.browshow.core.d_2;
import com.elrovio.util.DelayUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.FileDownloader;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.k.e.a;
import com.renvozo.library.k.f.g_2;
import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import app.core.base.AppContext;
import core.common.app.toast.ToastUtils;

public class BeautyPlusWebView extends CommonWebView {

    private ProgressBar progressBar;

    /**
     * Optional; while null, received titles are not forwarded.
     */
    private TitleListener titleListener;

    interface TitleListener {

        void onTitleChanged(String title);
    }

    public void setOnReceivedTitle(BeautyPlusWebView.TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public BeautyPlusWebView(Context context) {
        super(context);
    }

    public BeautyPlusWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView is an AbsoluteLayout, so its children need AbsoluteLayout params; these place
        // the full-width bar at the top-left.
        progressBar.setLayoutParams(
                new AbsoluteLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        g_2.b(2.0F))));
        addView(progressBar);

        setWebChromeClient(new ChromeClient());
        setDownloadListener(new DownloadHandler());
    }

    private class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(final String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            final Context context = getContext();

            if (TextUtils.isEmpty(url)) {
                ToastUtils.show(R.string.link_not_correct);
                return;
            }

            try {
                // The file name is the text after the last slash, so ".../dl/app.apk" gives
                // "app.apk". With no slash, lastIndexOf returns -1 and the whole URL becomes the
                // name, and any query string stays in the name.
                String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
                FileDownloader.DownloadInStallBroadcastReceiver installReceiver = null;

                // Only URLs ending in ".apk" get an install receiver; every other download passes
                // null.
                if (url.endsWith(".apk")) {
                    installReceiver = new FileDownloader.DownloadInStallBroadcastReceiver();
                }

                FileDownloader.download(context, url, fileName, installReceiver);
                ToastUtils.show(com.renvozo.shortcut.R.string.downloading);
            } catch (Exception e) {
                Debug.c(e);
                ToastUtils.show(R.string.download_failed);
            }
        }
    }


    public class ChromeClient extends d_2 {

        /**
         * Decoding and saving run on a named background task so the UI thread is not blocked; an
         * empty or null string starts no task.
         */
        private void saveBase64Image(final String base64) {
            if (!TextUtils.isEmpty(base64)) {
                TaskExecutor.submit(new NamedTask("WebView-SaveImage") {
                    @Override
                    public void execute() {
                        try {
                            byte[] decode = Base64.decode(base64, Base64.NO_WRAP);
                            Bitmap bm = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            // The bitmap is written as JPEG and the album message shown only when
                            // a.f(bm) returns true; otherwise the decoded image is dropped
                            // silently.
                            if (a.f(bm)) {
                                String path = com.jalvilin.browshow.utils.b.b();
                                a.a(bm, path, Bitmap.CompressFormat.JPEG);

                                com.jalvilin.browshow.utils.g_2.c(path);
                                // The message is posted back to the main thread because this code
                                // runs on the background task.
                                DelayUtils.runOnMainThread(() -> com.jalvilin.browshow.utils.g_2.d(AppContext.getContext().
                                        getString(R.string.save_to_album)));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            // The exact message "MTJs:saveToClient" acts as a command whose base64 payload arrives
            // in defaultValue. Cancelling the result and returning true marks the prompt as
            // handled, so no dialog is shown; any other message falls through to the superclass.
            if ("MTJs:saveToClient".equals(message)) {
                saveBase64Image(defaultValue);
                result.cancel();
                return true;
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // At 100 the bar is hidden; any lower value re-shows it if hidden and updates its
            // progress.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE) {
                    progressBar.setVisibility(VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (titleListener != null) {
                titleListener.onTitleChanged(title);
            }
        }
    }

}
