/*
 * Concrete AR advert loader that keeps its request time, data hash and pop-window JSON in
 * ArAdvertPrefs. It picks one of four request URLs from the test and pre-release environment
 * flags. It is a lazily created single instance, and fetchAdvertsForMaterials runs the base fetch
 * for several materials in turn.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import android.content.Context;

import app.core.base.AppContext;
import app.data.prefs.ArAdvertPrefs;

import com.jalvilin.palte.confirm.util.EnvironmentConfig;
import com.elrovio.util.CameraSupportUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import java.util.List;

public class ConfirmArAdvertLoader extends ArAdvertLoader {
    private static ConfirmArAdvertLoader instance;

    private ConfirmArAdvertLoader() {
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static ConfirmArAdvertLoader getInstance() {
        if (instance == null) {
            instance = new ConfirmArAdvertLoader();
        }
        return instance;
    }

    @Override
    int getLastRequestTime() {
        return ArAdvertPrefs.getLastRequestTime();
    }

    @Override
    void setLastRequestTime(long time) {
        // Seconds are narrowed to int to match the stored type. The base class subtracts this
        // value from the current seconds.
        ArAdvertPrefs.setLastRequestTime((int) time);
    }

    @Override
    String getCachedHash() {
        return ArAdvertPrefs.getPopWindowHash();
    }

    @Override
    void setCachedHash(String hash) {
        ArAdvertPrefs.setPopWindowHash(hash);
    }


    @Override
    String getRequestUrl() {
        // Test plus pre gives the debug_pre string, test alone gives debug, pre alone gives
        // url_pre, and otherwise the server prefix is joined to the confirm URL path.
        if (CameraSupportUtils.isTestEnvironment()) {
            return EnvironmentConfig.isPreEnvironment() ? AppContext.getContext().getString(R.string.confirm_ar_url_debug_pre) :
                    AppContext.getContext().getString(R.string.confirm_ar_url_debug);
        }
        return EnvironmentConfig.isPreEnvironment() ? AppContext.getContext().getString(R.string.confirm_ar_url_pre) :
                CameraSupportUtils.getUrlPrefix(AppContext.getContext()) + AppContext.getContext().getString(R.string.confirm_ar_url);
    }

    @Override
    String getCachedJson(Context context) {
        // The same ArAdvertPrefs entry that ArAdvertCache uses.
        return ArAdvertPrefs.getPopWindowJson(context);
    }

    @Override
    void saveCachedJson(Context context, String json) {
        ArAdvertPrefs.setPopWindowJson(context, json);
    }

    public void fetchAdvertsForMaterials(Context context, List<Integer> validMaterialNumber) {
        if (validMaterialNumber == null || validMaterialNumber.isEmpty())
            return;
        // Only the first call outside the hourly interval sends a request, for that material. The
        // others return after downloading their picture from cached data. Example: for [3, 7], the
        // request carries 3, and 7 only gets its picture from cached data.
        for (int i = 0; i < validMaterialNumber.size(); i++) {
            fetchAdverts(context, validMaterialNumber.get(i));
        }
    }
}
