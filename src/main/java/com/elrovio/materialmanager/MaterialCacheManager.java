package com.elrovio.materialmanager;

import android.content.Context;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look.LookMaterialRepository;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupMaterialRepository;

/** The in-memory lists of looks and makeups, read again from their data and stored state. */
public class MaterialCacheManager {

    private static final MaterialCacheManager INSTANCE = new MaterialCacheManager();

    public static MaterialCacheManager getInstance() {
        return INSTANCE;
    }

    public void refresh(Context context) {
        LookMaterialRepository.loadMaterials();
        MakeupMaterialRepository.loadMaterials();
    }

    public void attach(Context context) {
        refresh(context);
    }
}
