/*
 * Gson model for an AR config JSON whose PlistDataArray holds entries that each carry a
 * ConfigPath.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ArJsonConfigUtil implements Serializable {

    /**
     * The annotation binds the JSON key to this differently named field, and Gson leaves it null
     * when the key is absent.
     */
    @SerializedName("PlistDataArray")
    private ArrayList<PlistData> plistArrayParams;

    public ArrayList<PlistData> getPlistArray() {
        return plistArrayParams;
    }

    public void setPlistArray(ArrayList<PlistData> plistArray) {
        this.plistArrayParams = plistArray;
    }

    public static class PlistData implements Serializable {
        @SerializedName("ConfigPath")
        private String configPath;

        public String getConfigPath() {
            return configPath;
        }

        public void setConfigPath(String configPath) {
            this.configPath = configPath;
        }

    }
}
