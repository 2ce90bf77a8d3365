package com.elrovio.camera.makeup;

/** Helpers of the makeup material cells. */
public class MakeupUtils {

    public static String getIconUrl(MakeupItem item) {
        return item.getIconUrl();
    }

    /** The none entry (id 0) is never new. */
    public static boolean isNew(MakeupItem item) {
        return item.getId() != 0 && item.isNew();
    }

    public static boolean isDownloading(MakeupItem item) {
        return item.getDownloadState() == MakeupItem.STATE_DOWNLOADING;
    }
}
