/*
 * Finds the user's country as an upper-case ISO code: the SIM's country first, then the mobile
 * network's, then the default locale's. Every region check compares that code with the fixed
 * constants. Most checks take a context, but isAsiaRegion and isSupportedRegion use the
 * application from ResUtil. The provider checks ask the location service and answer false when it
 * is absent or throws.
 */
package com.elrovio.util;

import android.content.Context;
import android.location.LocationManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The user's country (from the SIM, the mobile network, then the locale) and the location
 * providers' state.
 */
public class LocationUtils {

    private static final String CHINA = "CN";
    private static final String CCPA_COUNTRY = "US";
    /**
     * Upper-case codes, matched directly against what getCountryCode returns.
     */
    private static final Set<String> ASIA = new HashSet<>(Arrays.asList(
            "CN", "HK", "MO", "TW", "JP", "KR", "KP", "MN", "SG", "MY", "TH", "VN", "ID", "PH", "MM",
            "KH", "LA", "BN", "TL", "IN", "PK", "BD", "LK", "NP", "BT", "MV", "AF", "IR", "IQ", "SA",
            "AE", "QA", "KW", "BH", "OM", "YE", "JO", "LB", "SY", "IL", "PS", "TR", "KZ", "UZ", "TM",
            "KG", "TJ", "AZ", "GE", "AM"));

    private LocationUtils() {
    }

    public static String getCountryCode(Context context) {
        String code = null;
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                code = tm.getSimCountryIso();
                // No SIM, or a SIM that reports no country, falls through to the country of the
                // network the device is registered on.
                if (TextUtils.isEmpty(code)) {
                    code = tm.getNetworkCountryIso();
                }
            }
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        // A null code becomes "" so callers can compare without a null check. Upper-casing with
        // Locale.US turns a SIM's "us" into "US" whatever the device language, so it matches the
        // constants.
        return code == null ? "" : code.toUpperCase(Locale.US);
    }

    /** The located country as a bean: its upper-case code and its display name. */
    public static com.renvozo.countrylocation.LocationBean getLocationBean(Context context) {
        String code = getCountryCode(context);
        com.renvozo.countrylocation.LocationBean bean = new com.renvozo.countrylocation.LocationBean();
        bean.setCountry_code(code);
        // The name is always in English, and an empty code gives an empty name.
        bean.setCountry(new Locale("", code).getDisplayCountry(Locale.US));
        return bean;
    }

    public static com.renvozo.countrylocation.LocationBean getLocation(Context context) {
        return getLocationBean(context);
    }

    private static String countryCode() {
        return getCountryCode(ResUtil.context());
    }

    public static boolean isChina(Context context) {
        return CHINA.equals(getCountryCode(context));
    }

    public static boolean isInChina(Context context) {
        return isChina(context);
    }

    public static boolean isAsiaRegion() {
        return ASIA.contains(countryCode());
    }

    /** Regions outside China. */
    public static boolean isSupportedRegion() {
        return !CHINA.equals(countryCode());
    }

    public static boolean isCcpaRegion(Context context) {
        return CCPA_COUNTRY.equals(getCountryCode(context));
    }

    public static boolean isTwitterAvailable(Context context) {
        return !isChina(context);
    }

    /** Smart beauty is offered in the Asian regions. */
    public static boolean isSmartBeautySupported(Context context) {
        return ASIA.contains(getCountryCode(context));
    }

    public static String getLocaleInfo(Context context) {
        // Unlike getCountryCode, this needs a non-null context, and it reads the single locale
        // field on every Android version.
        Locale locale = context.getResources().getConfiguration().locale;
        return locale == null ? Locale.getDefault().toString() : locale.toString();
    }

    private static boolean isProviderEnabled(Context context, String provider) {
        LocationManager lm = context == null ? null
                : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        // Any exception from the location service counts as the provider being off.
        try {
            return lm.isProviderEnabled(provider);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isGpsEnabled(Context context) {
        return isProviderEnabled(context, LocationManager.GPS_PROVIDER);
    }

    public static boolean isNetworkEnabled(Context context) {
        return isProviderEnabled(context, LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isLocationEnabled(Context context) {
        // GPS is asked first, and the network provider only when GPS is off; either one being on
        // is enough.
        return isGpsEnabled(context) || isNetworkEnabled(context);
    }
}
