/*
 * Serializable record for one material attached to a pop window: its number, ID, type and
 * pop_window value.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import java.io.Serializable;

public class ArBusinessBean implements Serializable {
    /**
     * material_number is the key here. ArPopWindowManager matches pop windows by it, and
     * ArAdvertLoader resets the stored pop-window state under it.
     */
    private int material_number;
    private String material_id;
    private String material_type;
    private int pop_window;

    public String getMaterialId() {
        return material_id;
    }

    public int getMaterialNumber() {
        return material_number;
    }

    public String getMaterialType() {
        return material_type;
    }

    public int getPopWindow() {
        return pop_window;
    }

    public void setMaterialId(String material_id) {
        this.material_id = material_id;
    }

    public void setMaterialNumber(int material_number) {
        this.material_number = material_number;
    }

    public void setMaterialType(String material_type) {
        this.material_type = material_type;
    }

    public void setPopWindow(int pop_window) {
        this.pop_window = pop_window;
    }
}
