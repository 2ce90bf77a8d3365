package com.elrovio.materialmanager;

import android.content.Context;

import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.jalvilin.palte.bean.FilterGroup;

/** Checks the download state of the filters against the files on disk. */
public class MaterialDownloadManager {

    private static final MaterialDownloadManager INSTANCE = new MaterialDownloadManager();

    public static MaterialDownloadManager getInstance() {
        return INSTANCE;
    }

    /** A filter whose unpacked files are gone counts as not downloaded again. */
    public void refresh(Context context) {
        for (FilterGroup group : NewBeautyFilterManager.getInstance().getFilterGroups()) {
            group.refreshState();
        }
    }

    public void attach(Context context) {
        refresh(context);
    }
}
