package com.elrovio.materialmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvilin.palte.bean.ArMaterial;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look.LookMaterialRepository;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupMaterialRepository;
import com.elrovio.beautyfilter.NewBeautyFilterManager;

import app.core.base.AppContext;

/** Loads every kind of built-in material (filters, looks, makeups) once, or again on demand. */
public class MaterialManager {

    private static final MaterialManager INSTANCE = new MaterialManager();

    private volatile boolean loaded;

    public static MaterialManager getInstance() {
        return INSTANCE;
    }

    public static MaterialManager getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Loads the materials unless they are loaded already. */
    public void checkMaterials(Context context) {
        if (!loaded) {
            loadMaterials(context);
        }
    }

    public synchronized void loadMaterials(Context context) {
        NewBeautyFilterManager.getInstance().reloadData();
        LookMaterialRepository.loadMaterials();
        MakeupMaterialRepository.loadMaterials();
        loaded = true;
    }

    public void reload(Context context) {
        loadMaterials(context);
    }

    public void attach(Context context) {
        checkMaterials(context);
    }

    public void checkUpdate() {
        loadMaterials(null);
    }

    /** The makeup strength the user set on the AR material's slider; -1 when never set. */
    public int getMakeupValue(ArMaterial material) {
        return adjustPrefs().getInt("makeup_" + material.getNumber(), -1);
    }

    /** The face shape strength the user set on the AR material's slider; -1 when never set. */
    public int getShapeValue(ArMaterial material) {
        return adjustPrefs().getInt("shape_" + material.getNumber(), -1);
    }

    private static SharedPreferences adjustPrefs() {
        return AppContext.getContext().getSharedPreferences("ar_material_adjust", Context.MODE_PRIVATE);
    }
}
