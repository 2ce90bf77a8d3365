/*
 * Single-method contract for fetching adverts for one material; ArAdvertLoader implements it.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import android.content.Context;

public interface ArAdvertRequester {
    void fetchAdverts(Context context, int materialId);
}
