package com.drarerix.photomaker.camera.makeuplus.filter.advert.model;

/** The server's answer to the AR pop window request; code 0 is success. */
public class ArPopWindowResponse {
    private int code;
    private ArPopWindowData data;

    public int getCode() {
        return code;
    }

    public ArPopWindowData getData() {
        return data;
    }
}
