/*
 * Holds a cache record that Gson fills from the JSON keys in @SerializedName; of these fields only
 * the list of code and count pairs has a getter.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AbCodeCache {

    @SerializedName("version")
    private String version;
    @SerializedName("last_access")
    private long lastAccess;
    @SerializedName("timeout")
    private long timeout;
    @SerializedName("ab_codes")
    private List<AbCode> abCodes;

    /**
     * Returns null when the JSON has no ab_codes key.
     */
    public List<AbCode> getAbCodes() {
        return abCodes;
    }

    public static final class AbCode {
        @SerializedName("code")
        private int code;
        @SerializedName("count")
        private int count;

        public int getCode() {
            return code;
        }

        public int getCount() {
            return count;
        }
    }
}
