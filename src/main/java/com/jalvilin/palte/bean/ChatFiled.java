package com.jalvilin.palte.bean;

/** An image message kept on the device until it is sent. */
public class ChatFiled {

    private String imagePath;
    private Integer uploadState;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Integer getUploadState() {
        return uploadState;
    }

    public void setUploadState(Integer uploadState) {
        this.uploadState = uploadState;
    }

}
