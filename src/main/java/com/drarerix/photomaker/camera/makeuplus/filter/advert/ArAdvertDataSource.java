/*
 * Contract for resolving a material's file path and for saving, reading, removing and deleting pop
 * windows and business records. Items are identified either by the bean itself or by an integer
 * ID.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

public interface ArAdvertDataSource {
    String getFilePath(int material_number, String url);

    void savePopWindow(ArPopWindowBean popupWindow);

    void saveBusiness(ArBusinessBean businessBean);

    ArPopWindowBean getPopWindow(int popupWindowId);

    ArBusinessBean getBusiness(int businessId);

    void removePopWindow(ArPopWindowBean popupWindow);

    void removeBusiness(ArBusinessBean o);

    void deletePopWindow(int id);

    void deleteMaterial(int id);
}
