package com.jalvilin.palte.bean;

import com.google.gson.JsonArray;

/** The feedback server's page of chat messages, as the JSON array it sent. */
public class ChatListResponse {

    private JsonArray data;

    public JsonArray getData() {
        return data;
    }
}
