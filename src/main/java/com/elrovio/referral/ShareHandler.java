/*
 * Dispatches one parsed share request by its platform string. Facebook goes through the platform
 * manager with link-only content and a retrying callback, Instagram and Line send text through
 * ShareHelper, and Twitter passes a task to b.a behind a loading dialog. CopyLink fills the
 * clipboard, More opens the system chooser, and any other string does nothing.
 */
package com.elrovio.referral;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.jalvilin.browshow.mtscript.MTCommandScript;
import com.jalvilin.rtyrt.Facebook.PlatformFacebookSSOShare;
import com.jalvilin.rtyrt.core.PlatformManager;
import com.jalvilin.rtyrt.framwork.platform.ShareHost;
import com.elrovio.util.ResUtil;
import com.elrovio.util.ShareHelper;
import com.renvozo.library.camera.util.t.b;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import core.common.app.toast.ToastUtils;

class ShareHandler extends MTCommandScript.ScriptHandler<MTReferral.Model>{
    final MTReferral referral;

    ShareHandler(MTReferral referral,Class clazz) {
        // The qualified super call binds this ScriptHandler, an inner class of MTCommandScript, to
        // the enclosing referral script.
        referral.super(clazz);
        this.referral = referral;
    }

    @Override
    public void handle(MTReferral.Model model) {
        String description = model.description;
        String image = model.image;
        String link = model.link;
        String title = model.title;
        String platform = model.platform;
        switch (platform) {
            case "Facebook":
                ShareHost facebook = PlatformManager.getPlatform(referral.activity, PlatformFacebookSSOShare.class);
                // Only the link goes into the Facebook content, so title, description and image
                // are not sent there.
                PlatformFacebookSSOShare.ShareContent shareContent = new PlatformFacebookSSOShare.ShareContent.ShareContentBuilder(link).build();;
                // The callback is attached before share is called, so events from this share can
                // already reach ShareCallback.
                facebook.setCallback(new ShareCallback(this, shareContent));
                facebook.share(shareContent);
                break;
            case "Instagram":
            case "Line":
                // The text is the description followed directly by the link with no separator; for
                // example "Join" and "/r/1" become "Join/r/1".
                ShareHelper.shareText(referral.activity, description + link, platform);
                break;
            case "Twitter":
                // The dialog opens before the task is passed to b.a, and the task receives this
                // handler along with image, description and link.
                referral.activity.showLoadingDialog();
                b.a(new TwitterShareTask(this, "twitter_share", image, description, link));
                break;
            case "CopyLink":
                ClipboardManager clipboard = (ClipboardManager) referral.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", description + link);
                clipboard.setPrimaryClip(clip);
                // The share_copy_link string is formatted with the platform name, which in this
                // branch is always "CopyLink".
                ToastUtils.show(String.format(ResUtil.getString(R.string.share_copy_link), platform));
                break;
            case "More":
                Intent shareIntent=new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT,description+link);
                shareIntent.setType("text/plain");
                referral.activity.startActivity(Intent.createChooser(shareIntent,null));
                break;
            default:
                break;
        }
    }
}
