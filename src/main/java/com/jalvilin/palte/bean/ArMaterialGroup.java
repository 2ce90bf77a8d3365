/*
 * Serializable holder of one AR material group: its number, type, IP logo and materials. The only
 * logic is isIpGroup and a null guard on the material list.
 */
package com.jalvilin.palte.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of AR materials. Group types: 1 hot, 2 new, 3 mine, 6 montage, 9 and 16 IP store.
 */
public class ArMaterialGroup implements Serializable {

    public static final int TYPE_IP_STORE_SUBS = 9;
    public static final int TYPE_IP_STORE_NORMAL = 16;

    private int number;
    private int groupType;
    private String ipLogo;
    /**
     * Never null: it starts empty and setMaterials turns null into a new empty list; getMaterials
     * hands out this same list, so changes made through it change the group.
     */
    private List<ArMaterial> materials = new ArrayList<>();

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getIpLogo() {
        return ipLogo;
    }

    public void setIpLogo(String ipLogo) {
        this.ipLogo = ipLogo;
    }

    public List<ArMaterial> getMaterials() {
        return materials;
    }

    public void setMaterials(List<ArMaterial> materials) {
        this.materials = materials == null ? new ArrayList<ArMaterial>() : materials;
    }

    /** True for the IP store groups. */
    public boolean isIpGroup() {
        // Only 9 and 16 count; type 1 or 3, for example, gives false.
        return groupType == TYPE_IP_STORE_SUBS || groupType == TYPE_IP_STORE_NORMAL;
    }
}
