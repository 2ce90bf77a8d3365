/*
 * Lookup by material number, bulk replacement and single removal of pop windows;
 * ArPopWindowManager implements it.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import com.drarerix.photomaker.camera.makeuplus.filter.advert.model.ArPopWindowData;

public interface ArPopWindowStore {
    ArPopWindowBean getPopWindowByMaterial(int materialId);

    void setResult(ArPopWindowData data);

    void removePopWindow(ArPopWindowBean bundle);
}
