/*
 * Static lookups for AR materials: IP-group membership resolved through the repository and
 * ArMaterialUtils, membership in a fixed set of special ids, and fixed per-id strings for
 * incentive video, purchase and prefix names. Unknown ids or ids outside an IP group yield null,
 * -1, false or an empty string.
 */
package com.elrovio.camera;

import com.jalvilin.palte.bean.ArMaterial;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository;
import com.drarerix.photomaker.camera.makeuplus.filter.util.ArMaterialUtils;

import javax.annotation.Nullable;

public class ArMaterialHelper {

    /**
     * Searched linearly by isSpecialMaterialId; the same set decides isWithoutWatermark.
     */
    private static final int[] SPECIAL_MATERIAL_IDS = {501326, 501327, 501328, 501329, 501330, 501331};

    public static boolean isIpGroupMaterial(ArMaterial material) {
        return material != null && ArMaterialUtils.isIpGroup(material.getGroupNumber());
    }

    public static boolean isSpecialMaterial(ArMaterial material) {
        return material != null && isSpecialMaterialId(material.getNumber());
    }

    @Nullable
    public static ArMaterial getIpMaterial(int materialId) {
        final ArMaterial material = ArMaterialRepository.getInstance().getMaterial(materialId);
        // Null both when the repository has no material for the id and when the material is
        // outside an IP group.
        return isIpGroupMaterial(material) ? material : null;
    }

    public static int getIpStoreId(int materialId) {
        final ArMaterial ipMaterial = getIpMaterial(materialId);
        // -1 means no IP material, e.g. for an id the repository does not know.
        return ipMaterial != null ? ipMaterial.getIpStoreId() : -1;
    }

    public static boolean isIpGroupId(int groupId) {
        return ArMaterialUtils.isIpGroup(groupId);
    }

    public static boolean isIpMaterialId(int materialId) {
        return isIpGroupMaterial(ArMaterialRepository.getInstance().getMaterial(materialId));
    }

    /** The special materials carry their own mark, so no AR watermark is added to them. */
    public static boolean isWithoutWatermark(int materialId) {
        return isSpecialMaterialId(materialId);
    }

    public static boolean isSpecialMaterialId(int materialId) {
        for (int specialMaterialId : SPECIAL_MATERIAL_IDS) {
            if (specialMaterialId == materialId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only two ids have names here and in the two methods below; every other id gets an empty
     * string.
     */
    public static String getIncentiveVideoName(int materialId) {
        switch (materialId) {
            case 510026:
                return "sanrio_IncentiveVideo";
            case 510028:
                return "astroboy_IncentiveVideo";
            default:
                return "";
        }
    }

    public static String getPurchaseName(int materialId) {
        switch (materialId) {
            case 510026:
                return "sanrio_purchase";
            case 510028:
                return "astroboy_purchase";
            default:
                return "";
        }
    }

    public static String getPrefix(int materialId) {
        switch (materialId) {
            case 510026:
                return "sanrio";
            case 510028:
                return "astroboy";
            default:
                return "";
        }
    }
}
