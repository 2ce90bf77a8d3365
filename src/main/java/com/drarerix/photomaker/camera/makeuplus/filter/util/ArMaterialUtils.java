package com.drarerix.photomaker.camera.makeuplus.filter.util;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository;
import com.jalvilin.palte.bean.ArMaterial;
import com.jalvilin.palte.bean.ArMaterialGroup;

/**
 * IP store groups and their materials.
 */
public class ArMaterialUtils {

    /** True when the group of that number is an IP store group. */
    public static boolean isIpGroup(int groupNumber) {
        ArMaterialGroup group = ArMaterialRepository.getInstance().getGroup(groupNumber);
        return group != null && group.isIpGroup();
    }

    public static boolean isIpMaterial(ArMaterial material) {
        return material != null && isIpGroup(material.getGroupNumber());
    }

    /**
     * Face materials carry makeup and face shape sliders; world (AR Core) and montage materials
     * have none.
     */
    public static boolean isAdjustable(ArMaterial material) {
        return material != null && material.getArCoreType() == 0 && !material.isMontageAr();
    }
}
