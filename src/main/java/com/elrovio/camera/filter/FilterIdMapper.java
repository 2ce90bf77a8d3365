package com.elrovio.camera.filter;

import android.content.Context;
import android.text.TextUtils;

import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.beautyfilter.NewFilterConfig;
import com.jalvilin.palte.bean.Filter;
import com.jalvilin.palte.bean.FilterGroup;

/**
 * Turns the image references of filter, sticker and doodle materials into something an image
 * loader can open: web and content URLs pass through, an absolute path becomes a file URL, and a
 * relative path names a file in the app's assets.
 */
public final class FilterIdMapper {

    private static final String ASSET_PREFIX = "file:///android_asset/";
    /** The id of the original filter, the one that leaves the picture as it is. */
    public static final int ORIGINAL_FILTER_ID = 0;

    private FilterIdMapper() {
    }

    /** The loadable URL of a material image reference; null stays null. */
    public static String map(String ref) {
        if (TextUtils.isEmpty(ref)) {
            return ref;
        }
        String r = ref.trim();
        if (r.contains("://") || r.startsWith("content:") || r.startsWith("data:")) {
            return r;
        }
        if (r.startsWith("/")) {
            return "file://" + r;
        }
        if (r.startsWith("assets/")) {
            r = r.substring("assets/".length());
        }
        return ASSET_PREFIX + r;
    }

    public static String getPath(String ref) {
        return map(ref);
    }

    public static String getIconUrl(String ref) {
        return map(ref);
    }

    public static String resolveUrl(String ref) {
        return map(ref);
    }

    public static String toFilterId(String ref) {
        return map(ref);
    }

    /** The folder of a filter's material: in the assets when built in, else where it was unpacked. */
    public static String map(int filterId) {
        Filter filter = NewBeautyFilterManager.getInstance().findFilter(filterId);
        if (filter != null && filter.isInternal()) {
            return map("filter/material/" + filterId);
        }
        return NewFilterConfig.getFilterDir() + filterId;
    }

    /** A filter that exists, is shown and whose material is here (built in or downloaded). */
    public static boolean isFilterAvailable(Filter filter) {
        return filter != null && filter.getNeedShow() != 2 && filter.isDownloaded();
    }

    /** No filter, or the original one. */
    public static boolean isOriginalFilter(Filter filter) {
        return filter == null || filter.getFilterId() == ORIGINAL_FILTER_ID;
    }

    /** A group shipped with the app. */
    public static boolean isInternalGroup(Context context, int groupId) {
        FilterGroup group = NewBeautyFilterManager.getInstance().getFilterGroup(groupId);
        return group != null && group.getInternalState() == 1;
    }
}
