/*
 * Re-issues a Facebook share when the platform reports one particular action, holding the content
 * that ShareHandler built so the retry sends the same link.
 */
package com.elrovio.referral;

import com.jalvilin.rtyrt.Facebook.PlatformFacebookSSOShare;
import com.jalvilin.rtyrt.core.event.ShareEvent;
import com.jalvilin.rtyrt.framwork.platform.ActionCallback;
import com.jalvilin.rtyrt.framwork.platform.ShareHost;

class ShareCallback extends ActionCallback {
    final ShareHandler handler;
    final PlatformFacebookSSOShare.ShareContent content;

    ShareCallback(ShareHandler handler, PlatformFacebookSSOShare.ShareContent content) {

        this.handler = handler;
        this.content = content;
    }


    @Override
    public void onEvent(ShareHost shareHost, int action, ShareEvent shareEvent, Object... contexts) {
        // Only action 65537 triggers the retry, and every other event is ignored.
        if (action == 65537) {
            shareHost.share(content);
        }
    }
}
