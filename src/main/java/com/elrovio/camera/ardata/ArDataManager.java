package com.elrovio.camera.ardata;

import android.app.Application;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository;
import com.drarerix.photomaker.camera.makeuplus.filter.util.ArPathUtils;
import com.elrovio.materialmanager.DownloadCallback;
import com.elrovio.materialmanager.download.request.ArRequest;
import com.google.gson.Gson;
import com.jalvilin.palte.bean.ArMaterial;
import com.jalvilin.palte.bean.ArMaterialGroup;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Holds the loaded AR data of the app: the AR groups (those ArDataLoader fetched last, else the
 * built-in list, assets/ar/ar_groups.json),
 * each material counted as downloaded when its folder is here, and their downloads. reset() drops
 * the loaded groups, so the next load reads them again (after an environment switch).
 */
public class ArDataManager {

    private static final String ASSET = "ar/ar_groups.json";

    private static class ArData {
        List<ArMaterialGroup> groups;
    }

    private final Application application;

    public ArDataManager(Application application) {
        this.application = application;
    }

    /** Loads the AR groups into ArMaterialRepository, unless they are loaded already. */
    public void load() {
        if (!ArMaterialRepository.getInstance().getGroups().isEmpty()) {
            return;
        }
        String fetched = ArDataLoader.getStoredJson(application);
        try (Reader reader = fetched != null ? new StringReader(fetched)
                : new InputStreamReader(application.getAssets().open(ASSET), StandardCharsets.UTF_8)) {
            ArData data = new Gson().fromJson(reader, ArData.class);
            for (ArMaterialGroup group : data.groups) {
                for (ArMaterial material : group.getMaterials()) {
                    material.setIsDownload(new File(ArPathUtils.getArMaterialDir(application) + material.getNumber()).isDirectory());
                }
            }
            ArMaterialRepository.getInstance().setGroups(data.groups);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void reset() {
        ArMaterialRepository.getInstance().setGroups(null);
    }

    /** Fetches the material's package and unpacks it into its folder, reporting to the callback. */
    public void download(ArMaterial material, DownloadCallback callback) {
        new ArRequest(material).addCallback(callback).execute();
    }
}
