/*
 * Decides how to follow the account on Facebook, Twitter or Instagram. With no network it reports
 * that, when the platform's app isn't installed it shows the web page, and otherwise it opens the
 * app after a confirmation dialog that appears until confirmed once. Each click method runs
 * openPlatform, which picks text, flag key and URLs per platform, then calls back into the view.
 * The confirmation state is a per-platform boolean in DebugSettings, and the platform field
 * carries the choice from openPlatform to onShareConfirmed, so a confirm must follow a click on an
 * installed app.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.gdfgdfgdf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weltetix.camerabeauty.sweetcamera.setup.utils.SocialLinks;
import com.elrovio.util.AppInstallUtils;
import com.renvozo.library.util.net.NetworkUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import core.data.prefs.DebugSettings;

public class FollowUsPresenter implements FollowUsContract.Presenter {
    /**
     * Package names used both to check installation and to restrict the view intent to that app.
     */
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    private static final String TWITTER_PACKAGE = "com.twitter.android";
    /**
     * DebugSettings keys; a missing key reads as true, meaning the confirmation dialog is still
     * due for that platform.
     */
    public static final String FACEBOOK_DIALOG_FLAG = "_dialog_facebook_show_flag";
    public static final String INSTAGRAM_DIALOG_FLAG = "_dialog_instagram_show_flag";
    public static final String TWITTER_DIALOG_FLAG = "_dialog_twitter_show_flag";
    private Context context;
    private FollowUsContract.View view;
    /**
     * Set in openPlatform only once the app is found installed; stays NONE until then, and
     * onShareConfirmed has no case for NONE.
     */
    private FollowPlatformEnum platform = FollowPlatformEnum.NONE;

    public FollowUsPresenter(Context context, FollowUsContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * setPackage limits resolution to the given app, so if it can't handle the URI, startActivity
     * throws and the view falls back to the web URL.
     */
    private Intent buildIntent(String packageName, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(packageName);
        return intent;
    }

    private void openPlatform(FollowPlatformEnum platformEnum) {
        if(this.view == null) {
            return;
        }
        // Checked before anything else, so with no connection neither the web page nor the app is
        // opened.
        if(!NetworkUtils.isNetworkAvailable(this.context))
        {
            this.view.showNoNetwork();
            return;
        }
        String dialogFlag = null;
        String appUrl = null;
        String text = null;
        String fallbackUrl = null;
        boolean appInstalled = false;
        switch(platformEnum)
        {
            case FACEBOOK:
                appInstalled = isFacebookInstalled();
                text = this.context.getString(R.string.beutyplus_will_open_app_fbk);
                dialogFlag = FACEBOOK_DIALOG_FLAG;
                appUrl = SocialLinks.getFacebookAppUrl(this.context);
                fallbackUrl = SocialLinks.getFacebookUrl(this.context);
                break;
            case TWITTER:
                appInstalled = isTwitterInstalled();
                text = this.context.getString(R.string.beutyplus_will_open_app_twt);
                dialogFlag = TWITTER_DIALOG_FLAG;
                appUrl = this.context.getString(R.string.twitter_app_attention_url);
                fallbackUrl = this.context.getString(R.string.twitter_attention_url);
                break;
            case INSTAGRAM:
                appInstalled = isInstagramInstalled();
                text = this.context.getString(R.string.beutyplus_will_open_app_ins);
                dialogFlag = INSTAGRAM_DIALOG_FLAG;
                appUrl = SocialLinks.getInstagramAppUrl(this.context);
                fallbackUrl = SocialLinks.getInstagramUrl(this.context);
                break;
        }

        // Without the app, the web URL is shown at once and platform keeps its earlier value.
        if(!appInstalled){
            this.view.showWebPage(fallbackUrl);
            return;
        }
        this.platform = platformEnum;
        // Example: the first Twitter tap with the app installed reads the flag as true, so the
        // dialog appears; confirming writes false, and the next tap takes this branch and opens
        // the app directly.
        if(!DebugSettings.getBoolean(this.context, dialogFlag, true)){
            Intent intent = buildIntent(FACEBOOK_PACKAGE, appUrl);
            // Replaces the intent built above with one for the chosen platform's own package.
            switch (platformEnum) {
                case FACEBOOK:
                    intent = buildIntent(FACEBOOK_PACKAGE, appUrl);
                    break;
                case TWITTER:
                    intent = buildIntent(TWITTER_PACKAGE, appUrl);
                    break;
                case INSTAGRAM:
                    intent = buildIntent(INSTAGRAM_PACKAGE, appUrl);
                    break;
            }
            this.view.openAppOrFallback(intent, fallbackUrl);
            return;
        }
        this.view.showOpenAppDialog(text);
    }

    private boolean isFacebookInstalled() {
        return AppInstallUtils.isAppInstalled(this.context, FACEBOOK_PACKAGE);
    }

    private boolean isInstagramInstalled() {
        return AppInstallUtils.isAppInstalled(this.context, INSTAGRAM_PACKAGE);
    }

    private boolean isTwitterInstalled() {
        return AppInstallUtils.isAppInstalled(this.context, TWITTER_PACKAGE);
    }

    @Override
    public void onLineClick() {
        if(this.context == null) {
           return;
        }
    }

    /**
     * Each platform click returns when context is null; otherwise it defers to openPlatform.
     */
    @Override
    public void onFacebookClick() {
        if(this.context == null) {
            return;
        }
        openPlatform(FollowPlatformEnum.FACEBOOK);
    }

    @Override
    public void onTwitterClick() {
        if(this.context == null) {
            return;
        }
        openPlatform(FollowPlatformEnum.TWITTER);
    }

    @Override
    public void onInstagramClick() {
        if(this.context == null) {
            return;
        }
        openPlatform(FollowPlatformEnum.INSTAGRAM);
    }

    @Override
    public void onShareConfirmed() {
        Intent intent;
        switch (this.platform) {
            case FACEBOOK:
                DebugSettings.putBoolean(this.context, FollowUsPresenter.FACEBOOK_DIALOG_FLAG, false);
                intent = buildIntent(FACEBOOK_PACKAGE, this.context.getString(R.string.facebook_app_attention_url));
                this.view.openAppOrFallback(intent, this.context.getString(R.string.join_facebook_fans_url));
                break;
            case TWITTER:
                DebugSettings.putBoolean(this.context, FollowUsPresenter.TWITTER_DIALOG_FLAG, false);
                intent = buildIntent(TWITTER_PACKAGE, this.context.getString(R.string.twitter_app_attention_url));
                this.view.openAppOrFallback(intent, this.context.getString(R.string.twitter_attention_url));
                break;
            case INSTAGRAM:
                DebugSettings.putBoolean(this.context, FollowUsPresenter.INSTAGRAM_DIALOG_FLAG, false);
                intent = buildIntent(INSTAGRAM_PACKAGE, SocialLinks.getInstagramAppUrl(this.context));
                this.view.openAppOrFallback(intent, SocialLinks.getInstagramUrl(this.context));
                break;
        }
    }

    private enum FollowPlatformEnum {
        TWITTER, FACEBOOK, INSTAGRAM, NONE;
    }
}
