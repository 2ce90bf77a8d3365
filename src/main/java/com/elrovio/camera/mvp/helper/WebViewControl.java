/*
 * Keeps one off-screen WebView on the main thread and loads a home-bottom item's url into it. The
 * item is stored as the home-bottom entry only when that page finishes and its url is still the
 * last one asked for. loadingUrl is shared between the calling thread and the main thread under
 * the instance lock, and isLoading reports whether an item's url is the pending load.
 */
package com.elrovio.camera.mvp.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrovio.push.bean.HomeBottomItem;

import app.core.base.AppContext;
import core.app.config.PromotionConfig;

/**
 * Preloads the home-bottom web page in an off-screen WebView, so its resources are in the
 * WebView cache; once the page has loaded the item is stored as the home-bottom entry.
 */
public class WebViewControl {
    private static WebViewControl instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebView webView;
    private String loadingUrl;

    public static synchronized WebViewControl getInstance() {
        if (instance == null) {
            instance = new WebViewControl();
        }
        return instance;
    }

    public synchronized boolean isLoading(HomeBottomItem item) {
        return item != null && loadingUrl != null && loadingUrl.equals(item.url);
    }

    public void preload(final HomeBottomItem item) {
        if (item == null || TextUtils.isEmpty(item.url)) {
            return;
        }
        // Set before the post, so isLoading is true at once and a newer preload replaces the
        // pending url before its page starts.
        synchronized (this) {
            loadingUrl = item.url;
        }
        mainHandler.post(() -> {
            if (webView == null) {
                webView = new WebView(AppContext.getContext());
            }
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    synchronized (WebViewControl.this) {
                        // A finish for a superseded url is dropped, and clearing loadingUrl makes
                        // any later finish for this same load store nothing again.
                        if (!item.url.equals(loadingUrl)) {
                            return;
                        }
                        loadingUrl = null;
                    }
                    PromotionConfig.setHomeBottom(AppContext.getContext(), item);
                }
            });
            webView.loadUrl(item.url);
        });
    }
}
