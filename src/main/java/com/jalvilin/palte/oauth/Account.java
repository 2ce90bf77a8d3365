package com.jalvilin.palte.oauth;

import android.content.Context;
import android.text.TextUtils;

/** The signed-in account: signed in while OAuthStore holds an access token; its user id in the "oauth" preferences. */
public final class Account {

    private static final String PREFS = "oauth";
    private static final String KEY_UID = "uid";

    private Account() {
    }

    public static String getToken(Context context) {
        return OAuthStore.getAccessToken(context);
    }

    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(getToken(context));
    }

    /** The account's user id, or "" when signed out. */
    public static String getUid(Context context) {
        if (!isLogin(context)) {
            return "";
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_UID, "");
    }
}
