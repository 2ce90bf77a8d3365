package com.jalvilin.palte.bean;

/** A photo of the feedback chat kept on the device until it is uploaded: its path and upload state. */
public class ChatFiled {

    private String imagePath;
    private Integer uploadState;

    public ChatFiled(String imagePath, Integer uploadState) {
        this.imagePath = imagePath;
        this.uploadState = uploadState;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Integer getUploadState() {
        return uploadState;
    }
}
