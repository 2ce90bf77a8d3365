package com.drarerix.photomaker.camera.makeuplus.filter.advert.model;

import com.drarerix.photomaker.camera.makeuplus.filter.advert.ArPopWindowBean;

import java.util.List;

/** The AR pop windows the server sent, with the hash of this version of the list. */
public class ArPopWindowData {
    private String hash;
    private List<ArPopWindowBean> popWindows;

    public String getHash() {
        return hash;
    }

    public List<ArPopWindowBean> getPopWindows() {
        return popWindows;
    }

    public void setPopWindows(List<ArPopWindowBean> popWindows) {
        this.popWindows = popWindows;
    }
}
