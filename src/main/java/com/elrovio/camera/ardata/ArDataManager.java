package com.elrovio.camera.ardata;

import android.app.Application;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository;

/**
 * Holds the loaded AR data of the app; reset() drops the loaded groups, so the next load fetches
 * them again (after an environment switch).
 */
public class ArDataManager {

    public ArDataManager(Application application) {
    }

    public void reset() {
        ArMaterialRepository.getInstance().setGroups(null);
    }
}
