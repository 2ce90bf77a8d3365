package com.jalvilin.palte.confirm.util;

import android.content.Context;
import android.util.Patterns;

/** Reads the user's feedback contact. */
public final class ContactUtils {

    private ContactUtils() {
    }

    /** The saved contact when it is an email address, else null. */
    public static String getContactEmail(Context context) {
        String contact = ContactStore.getSavedContact(context);
        return contact != null && Patterns.EMAIL_ADDRESS.matcher(contact).matches() ? contact : null;
    }
}
