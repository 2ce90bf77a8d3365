package com.jalvilin.palte.bean;

/** The answer to a request for the chat's messages. */
public class ChatListResponse {

    /** the messages as JSON */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
