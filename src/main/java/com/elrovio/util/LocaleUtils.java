package com.elrovio.util;

import android.content.Context;
import android.os.Build;

import com.renvozo.countrylocation.LocationBean;

import java.util.Locale;

/** The app's current locale and which language or country it is. */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static Locale getLocale(Context context) {
        if (context == null) {
            return Locale.getDefault();
        }
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? context.getResources().getConfiguration().getLocales().get(0)
                : context.getResources().getConfiguration().locale;
        return locale == null ? Locale.getDefault() : locale;
    }

    private static String language(Context context) {
        return getLocale(context).getLanguage();
    }

    /** The current language code, e.g. "en". */
    public static String getLanguage(Context context) {
        return language(context);
    }

    public static boolean isTagalog(Context context) {
        String language = language(context);
        return "tl".equals(language) || "fil".equals(language);
    }

    public static boolean isJapanese(Context context) {
        return "ja".equals(language(context));
    }

    public static boolean isKorean(Context context) {
        return "ko".equals(language(context));
    }

    /** Indonesian, under its code "id" or the older "in" that Locale still gives. */
    public static boolean isIndonesian(Context context) {
        String language = language(context);
        return "id".equals(language) || "in".equals(language);
    }

    public static boolean isVietnamese(Context context) {
        return "vi".equals(language(context));
    }

    public static boolean isThai(Context context) {
        return "th".equals(language(context));
    }

    /** Hindi, or any language of the India locale. */
    public static boolean isIndian(Context context) {
        Locale locale = getLocale(context);
        return "hi".equals(locale.getLanguage()) || "IN".equals(locale.getCountry());
    }

    public static boolean isPortuguese(Context context) {
        return "pt".equals(language(context));
    }

    /** The user's country: its code as LocationUtils finds it and its name in the app's locale. */
    public static LocationBean getCountryInfo(Context context) {
        String code = LocationUtils.getCountryCode(context);
        LocationBean bean = new LocationBean();
        bean.setCountry_code(code);
        bean.setCountry(new Locale("", code).getDisplayCountry(getLocale(context)));
        return bean;
    }
}
