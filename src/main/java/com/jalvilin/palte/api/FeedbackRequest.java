package com.jalvilin.palte.api;

import java.util.LinkedHashMap;
import java.util.Map;

/** The form fields of a posted feedback message: its text and the contact to answer to. */
public class FeedbackRequest {

    private final Map<String, String> fields = new LinkedHashMap<>();

    public void init() {
        fields.clear();
    }

    public void setContent(String content) {
        fields.put("content", content);
    }

    public void setEmail(String email) {
        fields.put("contact", email);
    }

    Map<String, String> asMap() {
        return fields;
    }
}
