/*
 * Fetches AR pop-window advert data from a server at most once an hour, persists it, and downloads
 * the pop-up picture for a given material. fetchAdverts is the entry point: it checks storage read
 * permission, builds an ArPopWindowManager over a CacheDelegate wired to the subclass's JSON
 * hooks, and downloads the picture from data already cached. If the interval has passed, it then
 * records the time and starts an AdvertRequestTask. A successful task hands its response to
 * handleResponse, which filters, saves and downloads again; a failed task resets the request time.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.core.base.AppContext;
import app.data.prefs.ArAdvertPrefs;

import com.elrovio.camera.ardata.ArDataRequestTask;
import com.elrovio.util.PermissionUtils;
import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.advert.model.ArPopWindowData;
import com.drarerix.photomaker.camera.makeuplus.filter.advert.model.ArPopWindowResponse;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ArAdvertLoader implements ArAdvertRequester {
    /**
     * Minimum gap between network requests, in seconds (3600). It is compared against the value
     * from getLastRequestTime.
     */
    private static final int CACHE_INTERVAL_SECONDS = 60 * 60;
    private AdvertRequestTask currentRequest;
    /**
     * Replaced on each fetchAdverts call. downloadPopupPicture dereferences it without a null
     * check, so fetchAdverts must have run before a download.
     */
    private ArPopWindowManager popWindowManager;
    private ArImageCache imageCache = new ArImageCache();

    /**
     * Starts a request at once, without the permission and interval checks that fetchAdverts
     * applies.
     */
    public void loadAdverts(Context context, int materialNumber) {
        startRequest(context, materialNumber, getRequestUrl());
    }

    /**
     * Subclass hooks for persistent state: the last request time in seconds, the cached JSON, and
     * the hash of the last accepted data.
     */
    abstract int getLastRequestTime();

    abstract String getCachedJson(Context context);

    abstract void setLastRequestTime(long time);

    abstract void saveCachedJson(Context context, String json);

    abstract void setCachedHash(String hash);

    abstract String getCachedHash();

    abstract String getRequestUrl();

    @Override
    public void fetchAdverts(Context context, int materialNumber) {
        // Without read access to external storage nothing is queried. The time is reset to 0 so
        // the next permitted call is not held back by the interval.
        if (PermissionUtils.checkPermission(AppContext.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //无SDCard读权限，不查询
            setLastRequestTime(0);
            return;
        }
        popWindowManager = new ArPopWindowManager(context, new CacheDelegate(context));
        // Runs before the interval check, so the picture for this material is fetched from earlier
        // cached data even when no new request goes out.
        downloadPopupPicture(materialNumber);

        // Example: last request at 10,000 s and now 12,000 s gives a gap of 2,000 < 3,600, so the
        // method returns. At 14,000 s the gap is 4,000 and a request is sent.
        if (System.currentTimeMillis() / 1000 - getLastRequestTime() < CACHE_INTERVAL_SECONDS) {
            return;
        }
        // The time is stored before the request starts, so further calls within the hour do not
        // launch more requests. onFailure sets it back to 0.
        setLastRequestTime(System.currentTimeMillis() / 1000);

        loadAdverts(context, materialNumber);
    }

    void startRequest(Context context, int materialNumber, String url) {
        currentRequest = new AdvertRequestTask(context, url, materialNumber);
        currentRequest.execute();
    }

    private void handleResponse(int materialNumber, ArPopWindowResponse response) {
        // Only a non-null response with code 0 is used. Anything else leaves the stored hash and
        // pop windows as they were.
        if (response != null && response.getCode() == 0) {
            ArPopWindowData data = response.getData();
            // With null data the new hash counts as empty, so sameHash is false and the method
            // returns before touching the cache.
            if (data == null) {
                String cachedHash = getCachedHash();
                boolean oldNotEmpty = cachedHash != null && !cachedHash.isEmpty();
                boolean newNotEmpty = data != null && data.getHash() != null && !data.getHash().isEmpty();
                boolean sameHash = newNotEmpty && oldNotEmpty && cachedHash.equals(data.getHash());
                if (!sameHash) {
                    return;
                }
            }
            // The hash is stored before filtering. The filtered data is saved only when at least
            // one pop window survives, so an empty result keeps the previously cached pop windows.
            setCachedHash(data.getHash());
            filterByVersion(data);
            if ((data.getPopWindows() != null && !data.getPopWindows().isEmpty())) {
                if (popWindowManager != null) {
                    popWindowManager.setResult(data);
                }
            }
            // Downloads again so the requested material's picture comes from the freshly saved
            // data.
            downloadPopupPicture(materialNumber);
        }
    }

    private void filterByVersion(ArPopWindowData data) {
        if (data.getPopWindows() == null) {
            return;
        }
        // Iterates over a copy, dropping null entries and those AdvertVersionUtils rejects, then
        // writes the copy back into data. Each kept pop window's materials are reset by
        // preloadMaterials.
        List<ArPopWindowBean> popWindows = new ArrayList<>(data.getPopWindows());
        Iterator<ArPopWindowBean> iterator = popWindows.iterator();
        while (iterator.hasNext()) {
            ArPopWindowBean next = iterator.next();
            if (next != null) {
                boolean validVersion = AdvertVersionUtils.isVersionValid(next.getVersionControl(),
                        next.getMinVersion());
                if (!validVersion) {
                    iterator.remove();
                } else {
                    preloadMaterials(next);
                }
            } else {
                iterator.remove();
            }
        }
        data.setPopWindows(popWindows);
    }

    /**
     * 下载素材对应弹窗的图片
     */
    private void downloadPopupPicture(int materialNumber) {
        // The manager reloads cached data before the lookup. If no pop window lists this material,
        // nothing is downloaded.
        ArPopWindowBean bean = popWindowManager.getPopWindowByMaterial(materialNumber);
        if (bean != null) {
            String pictureUrl = bean.getPopupPicture();
            String path = StoragePaths.getHashedCachePath(bean.getId(), pictureUrl);
            // The download starts only when the path and picture URL are both non-empty and the
            // check on the path returns false.
            if (!TextUtils.isEmpty(path) && !com.renvozo.library.k.g.b.m(path) && !TextUtils.isEmpty(pictureUrl)) {
                ArImageCache.downloadImage(bean.getId(), pictureUrl);
                Debug.b("ARBusiness", "开始下载弹窗ID为" + bean.getId() + "的图片");
            }
        }
    }

    /**
     * Sets the stored pop-window state to 0 under the material number of every non-null material
     * the pop window lists.
     */
    private void preloadMaterials(ArPopWindowBean popWindow) {
        List<ArBusinessBean> businessBeanList = popWindow.getMaterialList();
        if (businessBeanList != null && !businessBeanList.isEmpty()) {
            for (int i = 0; i < businessBeanList.size(); i++) {
                ArBusinessBean businessBean = businessBeanList.get(i);
                if (businessBean != null) {
                    ArAdvertPrefs.setMaterialPopWindowState(businessBean.getMaterialNumber(), 0);
                }
            }
        }
    }

    /**
     * Single request carrying the URL and the material number whose picture handleResponse
     * downloads after success.
     */
    class AdvertRequestTask extends ArDataRequestTask<ArPopWindowResponse> {
        private String url;
        private int materialNumber;

        public AdvertRequestTask(Context context, String url, int materialNumber) {
            super(context);
            this.url = url;
            this.materialNumber = materialNumber;
        }

        @Override
        protected String getUrl(Context context) {
            return url;
        }

        @Override
        protected void onSuccess(Context context, @NonNull ArPopWindowResponse response) {
            super.onSuccess(context, response);
            handleResponse(materialNumber, response);
        }

        @Override
        protected void onFailure(com.renvozo.grace.http.d_2 request, Exception e) {
            super.onFailure(request, e);
            // Resetting the time to 0 lets the next fetchAdverts call retry at once instead of
            // waiting an hour.
            setLastRequestTime(0);
        }

        @Override
        @NonNull
        protected String getTaskName() {
            return "RequestArBusinessTask";
        }
    }

    /**
     * Adapts the loader's abstract JSON hooks to AdvertCache, so ArPopWindowManager reads and
     * writes the storage the subclass defines.
     */
    class CacheDelegate extends AdvertCache<ArPopWindowData> {
        public CacheDelegate(Context context) {
            super(context);
        }

        @Override
        String getCachedJson(Context context) {
            return ArAdvertLoader.this.getCachedJson(context);
        }

        @Override
        void saveCachedJson(Context context, String json) {
            ArAdvertLoader.this.saveCachedJson(context, json);
        }
    }
}
