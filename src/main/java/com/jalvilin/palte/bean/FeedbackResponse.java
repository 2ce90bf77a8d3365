package com.jalvilin.palte.bean;

/** The feedback server's answer to a posted message: the message as kept, and support's reply if any. */
public class FeedbackResponse {

    private Chat feedback;
    private Chat reply;

    public Chat getFeedback() {
        return feedback;
    }

    public Chat getReply() {
        return reply;
    }
}
