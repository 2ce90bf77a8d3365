/*
 * Holds the pop-window data for AR materials, backed by an AdvertCache that persists it. Lookups
 * and removals first call refreshResult, which reloads result from the cache, so the in-memory
 * copy follows whatever was last saved. setResult and removePopWindow write back through the
 * cache.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drarerix.photomaker.camera.makeuplus.filter.advert.model.ArPopWindowData;

import java.util.Iterator;
import java.util.List;

public class ArPopWindowManager implements ArPopWindowStore {
    AdvertCache<ArPopWindowData> cache;
    /**
     * Mirrors the cache's data. It stays null if the cache is null and nothing has been set.
     */
    ArPopWindowData result;

    public ArPopWindowManager(Context context, @NonNull AdvertCache<ArPopWindowData> cache) {
        this.cache = cache;
        refreshResult();
    }

    private void refreshResult() {
        if (cache != null) {
            result = cache.getData();
        }
    }

    @Override
    public ArPopWindowBean getPopWindowByMaterial(int materialNumber) {
        refreshResult();
        if (result != null) {
            List<ArPopWindowBean> popWindowBeans = result.getPopWindows();
            if (popWindowBeans != null && !popWindowBeans.isEmpty()) {
                // Scans pop windows from last to first and returns the first whose material list
                // contains the number, so a later entry wins. Example: if windows A then B both
                // list material 5, B is returned.
                for (int i = popWindowBeans.size() - 1; i >= 0; i--) {
                    ArPopWindowBean popWindowBean = popWindowBeans.get(i);
                    List<ArBusinessBean> arBusinessBeanList = popWindowBean.getMaterialList();
                    if (arBusinessBeanList != null && !arBusinessBeanList.isEmpty()) {
                        for (int i_m = 0; i_m < arBusinessBeanList.size(); i_m++) {
                            ArBusinessBean arBusinessBean = arBusinessBeanList.get(i_m);
                            if (arBusinessBean.getMaterialNumber() == materialNumber) {
                                return popWindowBeans.get(i);
                            }
                        }
                    }

                }
            }
        }
        return null;
    }

    @Override
    public void setResult(ArPopWindowData data) {
        // Persists before updating memory; the next refreshResult would reload from the cache
        // anyway.
        if (cache != null) {
            cache.saveData(data);
        }
        this.result = data;
    }

    /**
     * 按ID移除弹窗并保存
     */
    @Override
    public void removePopWindow(ArPopWindowBean bean) {
        // Reloads from the cache, removes only the first pop window with the same ID, and saves
        // only when something was removed. An unknown ID causes no write.
        refreshResult();
        boolean hasRemoved = false;
        if (result != null) {
            Iterator<ArPopWindowBean> iterator = result.getPopWindows().iterator();
            while (iterator.hasNext()) {
                ArPopWindowBean next = iterator.next();
                if (next.getId() == bean.getId()) {
                    hasRemoved = true;
                    iterator.remove();
                    break;
                }
            }
        }
        if (hasRemoved) {
            if (cache != null) {
                cache.saveData(result);
            }
        }
    }
}
