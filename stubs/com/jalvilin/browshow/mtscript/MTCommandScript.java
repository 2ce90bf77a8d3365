/*
 * Replacement for the maker's web library's script command: one command a web page sent as a link
 * "mtcommand://NAME?data=JSON". parseParams reads the "data" parameter into the handler's model
 * class and hands it over; a command answers the page by calling back into its script.
 */
package com.jalvilin.browshow.mtscript;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import com.jalvilin.browshow.core.CommonWebView;
import com.jalvilin.browshow.utils.Screen;

public abstract class MTCommandScript {

    /** Receives the commands of a web view's page. */
    public interface MTCommandScriptListener {
        void onCommand(WebView webView, Uri uri);
    }

    /** Turns the command's data into a model of class T and handles it. */
    public abstract class ScriptHandler<T> {

        private final Class<T> modelClass;

        @SuppressWarnings("unchecked")
        public ScriptHandler(Class clazz) {
            this.modelClass = clazz;
        }

        public abstract void handle(T model);
    }

    protected final Activity activity;
    protected final CommonWebView webView;
    protected final Uri uri;
    protected MTCommandScriptListener commandScriptListener;

    public MTCommandScript(Activity activity, CommonWebView webView, Uri uri) {
        this.activity = activity;
        this.webView = webView;
        this.uri = uri;
    }

    public abstract boolean execute();

    public abstract boolean isHandled();

    protected <T> void parseParams(ScriptHandler<T> handler) {
        String data = uri == null ? null : uri.getQueryParameter("data");
        T model = data == null ? null : Screen.fromJson(data, handler.modelClass);
        if (model != null) {
            handler.handle(model);
        }
    }
}
