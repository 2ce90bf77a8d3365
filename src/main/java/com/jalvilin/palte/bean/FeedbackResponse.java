package com.jalvilin.palte.bean;

/** The answer to a sent feedback message. */
public class FeedbackResponse {

    /** the message as the server stored it */
    private Chat feedback;
    /** the automatic answer, if any */
    private Chat reply;

    public Chat getFeedback() {
        return feedback;
    }

    public void setFeedback(Chat feedback) {
        this.feedback = feedback;
    }

    public Chat getReply() {
        return reply;
    }

    public void setReply(Chat reply) {
        this.reply = reply;
    }

}
