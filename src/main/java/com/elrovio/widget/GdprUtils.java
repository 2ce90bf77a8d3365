package com.elrovio.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Whether the user is in a region under the GDPR (EU, EEA, UK, Switzerland). locate() decides
 * from the SIM country, else the locale's country, and stores the result; the consent flags are
 * kept in the same preferences.
 */
public final class GdprUtils {

    static final String PREFS = "gdpr_settings";
    static final String KEY_IN_EUROPE = "in_europe";
    static final String KEY_CONSENT_SAVED = "consent_saved";
    static final String KEY_CONSENT_REVOKED = "consent_revoked";

    private static final Set<String> GDPR_COUNTRIES = new HashSet<>(Arrays.asList(
            "at", "be", "bg", "hr", "cy", "cz", "dk", "ee", "fi", "fr", "de", "gr", "hu", "ie", "it",
            "lv", "lt", "lu", "mt", "nl", "pl", "pt", "ro", "sk", "si", "es", "se",
            "is", "li", "no", "gb", "uk", "ch"));

    private GdprUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static boolean isGdprCountry(String country) {
        return !TextUtils.isEmpty(country) && GDPR_COUNTRIES.contains(country.toLowerCase(Locale.ROOT));
    }

    /** Decides the region and stores it. */
    public static boolean locate(Context context) {
        String country = SimCardUtils.getSimCountry(context);
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        boolean inEurope = isGdprCountry(country);
        prefs(context).edit().putBoolean(KEY_IN_EUROPE, inEurope).apply();
        return inEurope;
    }

    public static boolean isInEurope(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(KEY_IN_EUROPE)) {
            return locate(context);
        }
        return prefs.getBoolean(KEY_IN_EUROPE, false);
    }

    public static boolean isConsentSaved(Context context) {
        return prefs(context).getBoolean(KEY_CONSENT_SAVED, false);
    }

    public static boolean isConsentRevoked(Context context) {
        return prefs(context).getBoolean(KEY_CONSENT_REVOKED, false);
    }
}
