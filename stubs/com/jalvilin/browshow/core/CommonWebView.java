/*
 * Replacement for the maker's web library's WebView: JavaScript and DOM storage on, links opened by
 * CommonWebViewClient, and the page's script commands (links "mtcommand://NAME?params") handed to
 * the command listener.
 */
package com.jalvilin.browshow.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalvilin.browshow.mtscript.MTCommandScript;

public class CommonWebView extends WebView {

    public static final String COMMAND_SCHEME = "mtcommand";

    /** What the page's owner does with the web view's events. */
    public interface CommonWebViewListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private MTCommandScript.MTCommandScriptListener commandScriptListener;
    private CommonWebViewListener commonWebViewListener;
    private boolean canSaveImageOnLongPress;

    public CommonWebView(Context context) {
        super(context);
        init();
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new CommonWebViewClient());
    }

    public MTCommandScript.MTCommandScriptListener getMTCommandScriptListener() {
        return commandScriptListener;
    }

    public void setMTCommandScriptListener(MTCommandScript.MTCommandScriptListener listener) {
        this.commandScriptListener = listener;
    }

    public void setCommonWebViewListener(CommonWebViewListener listener) {
        this.commonWebViewListener = listener;
    }

    public void setIsCanSaveImageOnLongPress(boolean canSave) {
        this.canSaveImageOnLongPress = canSave;
        setLongClickable(canSave);
    }

    public boolean isCanSaveImageOnLongPress() {
        return canSaveImageOnLongPress;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (commonWebViewListener != null) {
            commonWebViewListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** True when the link was a script command (handled by the listener) rather than a page. */
    boolean dispatchCommand(Uri uri) {
        if (!COMMAND_SCHEME.equals(uri.getScheme())) {
            return false;
        }
        if (commandScriptListener != null) {
            commandScriptListener.onCommand(this, uri);
        }
        return true;
    }
}
