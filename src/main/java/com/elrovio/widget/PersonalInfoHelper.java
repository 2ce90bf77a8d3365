package com.elrovio.widget;

import android.content.Context;

/** Deleting one's personal data is offered to users located under the GDPR. */
public final class PersonalInfoHelper {

    private PersonalInfoHelper() {
    }

    public static boolean canDeletePersonalInfo(Context context) {
        return GdprUtils.isInEurope(context);
    }
}
