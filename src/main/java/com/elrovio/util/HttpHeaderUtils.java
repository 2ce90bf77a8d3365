/*
 * Builds a new two-entry map on every call, so callers may change it freely.
 */
package com.elrovio.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Headers of the app's GET requests for server configuration. */
public class HttpHeaderUtils {

    private HttpHeaderUtils() {
    }

    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Accept", "application/json");
        // The device's default locale at call time, as a tag such as en-US.
        headers.put("Accept-Language", Locale.getDefault().toLanguageTag());
        return headers;
    }
}
