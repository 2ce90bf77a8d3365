package com.jalvilin.palte.bean;

/** The feedback server's answer to a sent message: the message as the server keeps it. */
public class Screen {

    private Chat chat;

    public Chat getChat() {
        return chat;
    }
}
