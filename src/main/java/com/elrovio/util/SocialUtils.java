package com.elrovio.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Opens the app's pages on social networks in those networks' own apps. */
public final class SocialUtils {

    static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    static final String TWITTER_PACKAGE = "com.twitter.android";

    private SocialUtils() {
    }

    /** The fan page in the Facebook app; false when the app can't show it. */
    public static boolean openFacebookPage(Activity activity) {
        String page = activity.getString(R.string.join_facebook_fans_url);
        return openInApp(activity, Uri.parse("fb://facewebmodal/f?href=" + page), FACEBOOK_PACKAGE);
    }

    /** The account page in the Twitter app; false when the app can't show it. */
    public static boolean openTwitterPage(Activity activity) {
        return openInApp(activity, Uri.parse(activity.getString(R.string.twitter_attention_url)), TWITTER_PACKAGE);
    }

    private static boolean openInApp(Activity activity, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
