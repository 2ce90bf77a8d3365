package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilin.palte.bean.ArMaterial;
import com.jalvilin.palte.bean.ArMaterialGroup;
import com.jalvilin.palte.bean.ArMaterialPaidInfo;
import com.drarerix.photomaker.camera.makeuplus.filter.util.ArPathUtils;
import com.renvozo.library.kit.io.FileUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.base.AppContext;

/**
 * The AR material groups in memory, the group of downloaded materials ("mine", type 3), and the
 * purchase state of paid materials, kept in SharedPreferences.
 */
public class ArMaterialRepository {

    public static final int GROUP_TYPE_MINE = 3;

    private static final String PREFS = "ar_material_paid";
    private static final String KEY_PAID_INFOS = "paid_infos";

    private static final ArMaterialRepository INSTANCE = new ArMaterialRepository();

    private final List<ArMaterialGroup> groups = new ArrayList<>();
    private final MutableLiveData<ArMaterialGroup> myGroupData = new MutableLiveData<>();

    public static ArMaterialRepository getInstance() {
        return INSTANCE;
    }

    /** Replaces the groups; the downloaded materials among them make up my group. */
    public synchronized void setGroups(List<ArMaterialGroup> newGroups) {
        groups.clear();
        if (newGroups != null) {
            groups.addAll(newGroups);
        }
        postMyGroup();
    }

    /** The groups loaded, in their order. */
    public synchronized List<ArMaterialGroup> getGroups() {
        return new ArrayList<>(groups);
    }

    public synchronized ArMaterialGroup getGroup(int groupNumber) {
        for (ArMaterialGroup group : groups) {
            if (group.getNumber() == groupNumber) {
                return group;
            }
        }
        return null;
    }

    /** The material of that number, or null. */
    public synchronized ArMaterial getMaterial(int number) {
        for (ArMaterialGroup group : groups) {
            for (ArMaterial material : group.getMaterials()) {
                if (material.getNumber() == number) {
                    return material;
                }
            }
        }
        return null;
    }

    /** Hands the material of that number, or null, to the callback. */
    public void queryMaterial(int number, QueryCallback callback) {
        callback.onResult(getMaterial(number));
    }

    public interface QueryCallback {
        void onResult(ArMaterial material);
    }

    public LiveData<ArMaterialGroup> getMaterialGroupData() {
        return myGroupData;
    }

    /** A material's download ended: it joins my group. */
    public synchronized void onMaterialDownloaded(ArMaterial material) {
        material.setIsDownload(true);
        postMyGroup();
    }

    /** The materials' folders are deleted; they count as not downloaded any more and leave my group. */
    public synchronized void deleteMaterials(List<ArMaterial> materials) {
        if (materials == null || materials.isEmpty()) {
            return;
        }
        for (ArMaterial deleted : materials) {
            FileUtils.deleteFile(ArPathUtils.getArMaterialDir(AppContext.getContext()) + deleted.getNumber());
            ArMaterial material = getMaterial(deleted.getNumber());
            if (material != null) {
                material.setIsDownload(false);
            }
            deleted.setIsDownload(false);
        }
        postMyGroup();
    }

    private void postMyGroup() {
        ArMaterialGroup mine = new ArMaterialGroup();
        mine.setGroupType(GROUP_TYPE_MINE);
        List<ArMaterial> downloaded = new ArrayList<>();
        for (ArMaterialGroup group : groups) {
            for (ArMaterial material : group.getMaterials()) {
                if (material.isDownload() && !downloaded.contains(material)) {
                    downloaded.add(material);
                }
            }
        }
        mine.setMaterials(downloaded);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            myGroupData.setValue(mine);
        } else {
            myGroupData.postValue(mine);
        }
    }

    /** The purchase states kept so far. */
    public synchronized List<ArMaterialPaidInfo> getPaidInfos() {
        String json = paidPrefs().getString(KEY_PAID_INFOS, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<ArMaterialPaidInfo> infos = new Gson().fromJson(json, new TypeToken<List<ArMaterialPaidInfo>>() {
        }.getType());
        return infos == null ? new ArrayList<ArMaterialPaidInfo>() : infos;
    }

    /** Keeps the purchase state, replacing the one of the same material. */
    public synchronized void save(ArMaterialPaidInfo info) {
        List<ArMaterialPaidInfo> infos = getPaidInfos();
        for (int i = infos.size() - 1; i >= 0; i--) {
            if (infos.get(i).getMaterialNumber() == info.getMaterialNumber()) {
                infos.remove(i);
            }
        }
        infos.add(info);
        paidPrefs().edit().putString(KEY_PAID_INFOS, new Gson().toJson(infos)).apply();
    }

    private static SharedPreferences paidPrefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
