package com.jalvilin.palte.bean;

import java.io.Serializable;

/**
 * One message of the feedback chat: who wrote it (role 0 the user, 1 support), its text or image
 * path, whether it carries an image, and its sending state.
 */
public class Chat implements Serializable {

    private Float id;
    private Integer role;
    private String time;
    /** The time as milliseconds, in text. */
    private String milesTime;
    private String content;
    private Integer hasimg;
    private Boolean chatFail;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMilesTime() {
        return milesTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getHasimg() {
        return hasimg;
    }

    public void setHasimg(Integer hasimg) {
        this.hasimg = hasimg;
    }

    public Boolean getChatFail() {
        return chatFail;
    }

    public void setChatFail(Boolean chatFail) {
        this.chatFail = chatFail;
    }

    public Integer getUploadState() {
        return uploadState;
    }

    public void setUploadState(Integer uploadState) {
        this.uploadState = uploadState;
    }
}
