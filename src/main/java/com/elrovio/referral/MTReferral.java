/*
 * Bridges a web-page command into native sharing: the constructor keeps the hosting OpppActivity
 * and the web view's command listener, and execute hands parseParams a ShareHandler typed on
 * Model, so that the parsed platform, text, image, link and title reach ShareHandler.handle.
 */
package com.elrovio.referral;

import android.net.Uri;

import com.jalvilin.browshow.core.CommonWebView;
import com.jalvilin.browshow.mtscript.MTCommandScript;
import com.jalvilin.browshow.utils.UnProguard;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity;

public class MTReferral extends MTCommandScript {
    OpppActivity activity;
    public MTReferral(OpppActivity activity, CommonWebView commonWebView, Uri uri) {
        super(activity, commonWebView, uri);
        this.activity = activity;
        commandScriptListener = commonWebView.getMTCommandScriptListener();
    }

    @Override
    public boolean execute() {
        parseParams(new ShareHandler(this, Model.class));
        return true;
    }

    @Override
    public boolean isHandled() {
        // Always reports the command as handled, whatever platform was requested.
        return true;
    }

    public static class Model implements UnProguard {
        public String platform;
        public String description;
        public String image;
        public String link;
        public String title;
    }
}
