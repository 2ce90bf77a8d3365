package com.jalvilin.palte.bean;

/** One message of the feedback chat. */
public class Chat {

    private Float id;
    /** 0: the user, 1: the service */
    private Integer role;
    private String content;
    private String time;
    /** time of the message with milliseconds */
    private String milesTime;
    /** 1: content is an image path */
    private Integer hasimg;
    private Integer uploadState;

    public Float getId() {
        return id;
    }

    public void setId(Float id) {
        this.id = id;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMilesTime() {
        return milesTime;
    }

    public void setMilesTime(String milesTime) {
        this.milesTime = milesTime;
    }

    public Integer getHasimg() {
        return hasimg;
    }

    public void setHasimg(Integer hasimg) {
        this.hasimg = hasimg;
    }

    public Integer getUploadState() {
        return uploadState;
    }

    public void setUploadState(Integer uploadState) {
        this.uploadState = uploadState;
    }

    private boolean chatFail;

    public boolean getChatFail() {
        return chatFail;
    }

    public void setChatFail(boolean chatFail) {
        this.chatFail = chatFail;
    }
}
