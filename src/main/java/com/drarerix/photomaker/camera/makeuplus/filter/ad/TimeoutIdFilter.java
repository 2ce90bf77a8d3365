/*
 * Stores integer IDs as a JSON list. On each load it first clears the store if the time limit has
 * passed since the last saved timestamp, then reads what remains.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.ad;

import android.content.Context;

import com.elrovio.util.common.PrefsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TimeoutIdFilter extends FilterRecordStore<Integer> {

    public static final String TIME_OUT_KEY = "KEY_TIME_OUT_TIME";

    /**
     * 1000 * 60 * 24 ms is 1,440,000 ms, or 24 minutes.
     */
    public static final long TIME_OUT_DURATION = 1000 * 60 * 24;

    public TimeoutIdFilter(String prefsName, String prefsKey) {
        super(prefsName, prefsKey);
    }


    @Override
    String serialize(List<Integer> integers) {
        return new Gson().toJson(integers, new TypeToken<List<Integer>>() {
        }.getType());
    }


    @Override
    public void load(Context context) {
        // Clearing before super.load keeps an expired list from being read into memory.
        checkTimeout(context);
        super.load(context);
    }

    public void checkTimeout(Context context) {
        // With no saved timestamp, last is 0, so the difference is the full current epoch time and
        // the first check always clears and writes a timestamp.
        long last = PrefsUtils.getLong(context, prefsName, TIME_OUT_KEY, 0L);
        if (System.currentTimeMillis() - last > TIME_OUT_DURATION) {
            clear(context);
            // 更新时间戳
            PrefsUtils.putLong(context, prefsName, TIME_OUT_KEY, System.currentTimeMillis());
        }
    }

    @Override
    List<Integer> deserialize(String value) {
        List<Integer> items = com.jalvilin.browshow.utils.Screen.fromJson(value, new TypeToken<List<Integer>>() {
        }.getType());
        return items;
    }
}
