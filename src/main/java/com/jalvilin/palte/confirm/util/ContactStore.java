package com.jalvilin.palte.confirm.util;

import android.content.Context;

/** The contact (email or other) the user last gave with feedback, in the "feedback" preferences. */
public final class ContactStore {

    private static final String PREFS = "feedback";
    private static final String KEY_CONTACT = "contact";

    private ContactStore() {
    }

    public static String getSavedContact(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CONTACT, null);
    }

    public static void saveContact(Context context, String contact) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_CONTACT, contact).apply();
    }
}
