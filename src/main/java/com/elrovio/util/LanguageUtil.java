/*
 * Turns the locale of a context, or a given locale, into the language tag the servers take, and
 * splits Chinese into simplified and traditional script tags. The no-argument form reads the app
 * context. The context form takes the first configured locale: the locale list from Android 7.0
 * on, the single locale field before that. Both forms end in the Locale form, and a null context
 * or a null locale falls back to the default locale.
 */
package com.elrovio.util;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import app.core.base.AppContext;

/** Language tag of a locale as the servers take it: "zh-Hans"/"zh-Hant" for Chinese, else the language. */
public final class LanguageUtil {

    private LanguageUtil() {
    }

    public static String getLanguage() {
        return getLanguage(AppContext.getContext());
    }

    public static String getLanguage(Context context) {
        Locale locale;
        if (context == null) {
            locale = Locale.getDefault();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        return getLanguage(locale);
    }

    public static String getLanguage(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            String script = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? locale.getScript() : "";
            String country = locale.getCountry();
            // An explicit script decides first. Without one, Taiwan, Hong Kong and Macau count as
            // traditional, so zh_TW gives "zh-Hant" while zh_CN or plain zh gives "zh-Hans". Below
            // Lollipop the script is read as "", so only the country decides.
            boolean traditional = "Hant".equals(script)
                    || (!"Hans".equals(script) && ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)));
            return traditional ? "zh-Hant" : "zh-Hans";
        }
        return language;
    }

    /** Where the app follows its users on Twitter rather than Facebook: Japanese. */
    public static boolean useTwitter(Context context) {
        return "ja".equals(getLanguage(context));
    }
}
