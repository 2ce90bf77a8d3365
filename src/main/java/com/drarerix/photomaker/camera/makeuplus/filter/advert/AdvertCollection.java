/*
 * Serializable wrapper for a list of ShareAdvert objects. The list starts null, and the getter
 * returns the stored list itself, not a copy.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import java.io.Serializable;
import java.util.ArrayList;

public class AdvertCollection implements Serializable {

    private ArrayList<ShareAdvert> share_ad;

    public ArrayList<ShareAdvert> getShareAd() {
        return share_ad;
    }

    public void setShareAd(ArrayList<ShareAdvert> share_ad) {
        this.share_ad = share_ad;
    }
}
