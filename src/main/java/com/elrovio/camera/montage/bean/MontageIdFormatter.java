package com.elrovio.camera.montage.bean;

import com.elrovio.camera.montage.MontageStore;

/** How a montage material is named in statistics. */
public class MontageIdFormatter {

    /** The montage id kept for the material, or the material key itself when none is kept. */
    public static String format(long materialKey) {
        String montageId = MontageStore.getMontageId(materialKey);
        return montageId != null ? montageId : String.valueOf(materialKey);
    }
}
