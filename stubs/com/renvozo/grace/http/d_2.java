/* Replacement for the maker's HTTP library: one request (method, url, headers). */
package com.renvozo.grace.http;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class d_2 {

    private final String method;
    private final String url;
    private final Map<String, String> headers;

    public d_2(String method, String url, Map<String, String> headers) {
        this.method = method;
        this.url = url;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : new LinkedHashMap<>(headers);
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
