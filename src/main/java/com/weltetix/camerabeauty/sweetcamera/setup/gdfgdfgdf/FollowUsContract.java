/*
 * Pairs the screen calls FollowUsPresenter may make with the tap and confirm events
 * FollowUsActivity forwards to it.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.gdfgdfgdf;

import android.content.Intent;

import app.base.BasePresenter;
import app.ui.base.Screen;

public class FollowUsContract {
    public interface View extends Screen{
        void openAppOrFallback(Intent intent, String url);
        void showWebPage(String url);
        void showOpenAppDialog(String text);
        void showNoNetwork();
    }

    /**
     * Package-private, so only code in this package can name this interface.
     */
    interface Presenter extends BasePresenter {
        void onFacebookClick();
        void onLineClick();
        void onTwitterClick();
        void onInstagramClick();
        void onShareConfirmed();
    }
}
