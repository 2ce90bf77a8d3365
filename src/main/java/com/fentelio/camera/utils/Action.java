package com.fentelio.camera.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.fentelio.camera.loading.Data;
import com.fentelio.camera.premium.DialogRemoveAds;

/**
 * The ad and remove-ads actions that the screens of this flavour call. Native and banner ads come
 * from ad networks that are not in this build: a request ends with no fill and nothing is shown.
 */
public class Action {

    public static void showNativeAds(Activity activity) {
        requestAd(activity != null && !PreferUtils.isPurChaseApp(activity), "native");
    }

    public static void showNativeAds(View view) {
        requestAd(view != null && !PreferUtils.isPurChaseApp(view.getContext()), "native");
    }

    public static void showBanner(Activity activity) {
        requestAd(activity != null && !PreferUtils.isPurChaseApp(activity), "banner");
    }

    /** The native ad of the exit dialog, loaded ahead. */
    public static void loadNativeBackApp(Activity activity) {
        requestAd(activity != null && !PreferUtils.isPurChaseApp(activity), "native_back_app");
    }

    public static void showDialogRemoveAds(Activity activity) {
        DialogRemoveAds.show(activity);
    }

    public static void onActivityResultRemoveAds(int requestCode, int resultCode, Intent data) {
        DialogRemoveAds.handleActivityResult(requestCode, resultCode, data);
    }

    private static void requestAd(boolean wanted, String type) {
        if (wanted) {
            Log.d(Data.MY_TAG, type + ": no fill");
        }
    }
}
