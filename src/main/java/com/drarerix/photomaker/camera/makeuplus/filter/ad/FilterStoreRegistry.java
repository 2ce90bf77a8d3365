/*
 * Holds one process-wide map from a category string to its FilterRecordStore. The instance is
 * created lazily behind double-checked locking. Registering an existing category replaces its
 * store, and getStore returns null for an unknown one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.ad;

import java.util.concurrent.ConcurrentHashMap;

public class FilterStoreRegistry {

    private ConcurrentHashMap<String, FilterRecordStore> stores = new ConcurrentHashMap<>();

    public static FilterStoreRegistry instance;

    public static FilterStoreRegistry getInstance() {
        if (instance == null) {
            synchronized (FilterStoreRegistry.class) {
                if (instance == null) {
                    instance = new FilterStoreRegistry();
                }
            }
        }
        return instance;
    }


    public void remove(String category) {
        stores.remove(category);
    }

    public void register(String category, FilterRecordStore store) {
        // ConcurrentHashMap throws NullPointerException for a null category or store.
        stores.put(category, store);
    }


    public FilterRecordStore getStore(String category) {
        return stores.get(category);
    }


}
