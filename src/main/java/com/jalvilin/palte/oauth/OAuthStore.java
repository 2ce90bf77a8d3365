package com.jalvilin.palte.oauth;

import android.content.Context;

/** The signed-in account's access token, kept in the "oauth" preferences; null when signed out. */
public final class OAuthStore {

    private static final String PREFS = "oauth";
    private static final String KEY_ACCESS_TOKEN = "access_token";

    private OAuthStore() {
    }

    public static String getAccessToken(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ACCESS_TOKEN, null);
    }
}
