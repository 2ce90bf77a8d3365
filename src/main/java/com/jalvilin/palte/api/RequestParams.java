/*
 * Collects the form fields for ApiClient.send in insertion order; setting a key again replaces its
 * value but keeps its first position, and reset empties the map for reuse.
 */
package com.jalvilin.palte.api;

import java.util.LinkedHashMap;
import java.util.Map;

/** The form fields of a feedback request. */
public class RequestParams {

    private final Map<String, String> params = new LinkedHashMap<>();

    public void reset() {
        params.clear();
    }

    public void setContent(String content) {
        params.put("content", content);
    }

    public void setContact(String contact) {
        params.put("contact", contact);
    }

    Map<String, String> asMap() {
        return params;
    }
}
