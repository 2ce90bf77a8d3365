/*
 * AdvertCache for AR pop-window data that keeps its JSON in ArAdvertPrefs. It reads and writes the
 * same entry as ConfirmArAdvertLoader's own JSON hooks, so both see the same saved pop windows.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import android.content.Context;

import app.data.prefs.ArAdvertPrefs;

import com.drarerix.photomaker.camera.makeuplus.filter.advert.model.ArPopWindowData;

public class ArAdvertCache extends AdvertCache<ArPopWindowData> {
    public ArAdvertCache(Context context) {
        super(context);
    }

    @Override
    String getCachedJson(Context context) {
        return ArAdvertPrefs.getPopWindowJson(context);
    }

    @Override
    void saveCachedJson(Context context, String json) {
        ArAdvertPrefs.setPopWindowJson(context, json);
    }
}
