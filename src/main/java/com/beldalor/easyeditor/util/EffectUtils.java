package com.beldalor.easyeditor.util;

import com.beldalor.easyeditor.entity.Screen;
import com.jalvilin.palte.bean.Filter;

/** Helpers of the easy editor's effect rows. */
public class EffectUtils {

    /** The "new" badge of an edit effect. */
    public static boolean isNew(Screen item) {
        return item != null && item.isNewFunction();
    }

    /** Cover of a filter: the local cover once there is one, else its thumbnail's address. */
    public static String getPreviewUrl(Filter filter) {
        String cover = filter.getCoverPath();
        if (cover != null && !cover.isEmpty()) {
            return cover;
        }
        return filter.getFilterThumbnail();
    }
}
