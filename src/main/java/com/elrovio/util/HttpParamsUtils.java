package com.elrovio.util;

import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.RequestBody;

/** Headers and form bodies of the app's POST requests. */
public class HttpParamsUtils {

    private HttpParamsUtils() {
    }

    public static Headers buildHeaders() {
        return new Headers.Builder()
                .add("Accept", "application/json")
                .add("Accept-Language", Locale.getDefault().toLanguageTag())
                .build();
    }

    /** The parameters as a form body for the request to url. */
    public static RequestBody buildBody(String url, Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    builder.add(e.getKey(), e.getValue());
                }
            }
        }
        return builder.build();
    }
}
