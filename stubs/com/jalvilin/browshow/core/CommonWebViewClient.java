/*
 * Replacement for the maker's web library's WebViewClient: a link of the "mtcommand" scheme is a
 * command from the page's script and goes to the web view's command listener instead of loading;
 * every other link loads in the web view.
 */
package com.jalvilin.browshow.core;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CommonWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (view instanceof CommonWebView && url != null) {
            return ((CommonWebView) view).dispatchCommand(Uri.parse(url));
        }
        return false;
    }
}
