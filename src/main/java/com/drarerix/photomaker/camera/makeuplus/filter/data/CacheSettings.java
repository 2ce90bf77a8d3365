package com.drarerix.photomaker.camera.makeuplus.filter.data;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model with public fields. Keys missing from the JSON leave 0 or false.
 */
public class CacheSettings {

    @SerializedName("count")
    public int count;
    @SerializedName("is_analytics")
    public boolean analyticsEnabled;
    @SerializedName("cache_time")
    public long cacheTime;

}
