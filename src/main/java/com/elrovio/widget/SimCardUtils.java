/*
 * Reports SIM presence, operator code and country from the TelephonyManager. It returns false or
 * an empty string when the context is null, the service is missing or no SIM is present. The
 * getters check hasSimCard first, so they do not read operator data for an absent or unknown SIM.
 */
package com.elrovio.widget;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Reads the SIM state and operator from the TelephonyManager. */
public final class SimCardUtils {

    private SimCardUtils() {
    }

    /**
     * A null context gives null, which every caller treats as having no SIM.
     */
    private static TelephonyManager telephony(Context context) {
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null) {
            return false;
        }
        int state = tm.getSimState();
        // Only the absent and unknown states count as missing, so locked or not-ready SIMs still
        // count as present.
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /** The SIM operator's MCC+MNC, or "" without a SIM. */
    public static String getSimOperator(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null || !hasSimCard(context)) {
            return "";
        }
        String operator = tm.getSimOperator();
        return operator == null ? "" : operator;
    }

    /** The SIM's country (ISO 3166, lower case), or "" without a SIM. */
    public static String getSimCountry(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null || !hasSimCard(context)) {
            return "";
        }
        String country = tm.getSimCountryIso();
        // Locale.ROOT keeps the lower-casing independent of the device language.
        return country == null ? "" : country.toLowerCase(java.util.Locale.ROOT);
    }
}
