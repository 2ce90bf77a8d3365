/*
 * Builds a new header map on each call. It holds the default locale's BCP 47 tag, the country code
 * from LocationUtils and the app's version name.
 */
package com.elrovio.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Request headers that tell the app's web pages the language, country and app version. */
public class NetworkHelper {

    private NetworkHelper() {
    }

    public static Map<String, String> getHeaders(Context context) {
        Map<String, String> headers = new HashMap<>(4);
        headers.put("Accept-Language", Locale.getDefault().toLanguageTag());
        headers.put("X-Country-Code", LocationUtils.getCountryCode(context));
        try {
            // An unknown package leaves the version header out entirely, while a null version name
            // is sent as an empty value.
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            headers.put("X-App-Version", version == null ? "" : version);
        } catch (PackageManager.NameNotFoundException e) {
            // version left out
        }
        return headers;
    }
}
