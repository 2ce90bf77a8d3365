/*
 * A Gson-filled bean for one makeup entry of makeups.json. MakeupMaterialRepository reads it and
 * MakeupWrapper wraps it, using internalState, colors and defaultAlpha to set the download state,
 * colour and starting strength. Fields absent from the JSON keep their Java initial values, such
 * as an empty colour list and a strength of 70.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup;

/** One makeup (lips, brows, blush ...) with the colours it offers. */
public class MakeupMaterial {

    /**
     * Keys the saved colour and strength, the download folder, the asset path and findMakeup's
     * lookup.
     */
    private String materialId;
    /**
     * Overwritten by the repository with the id of the group the makeup is listed under.
     */
    private int groupId;
    private String name;
    private String englishName;
    /**
     * When null, the cell picture falls back to previewImage.
     */
    private String icon;
    private String previewImage;
    private String zipUrl;
    private String fileUrl;
    /** 1: shipped with the app */
    private int internalState;
    /**
     * Locks the makeup in the makeup tab for a user who has not paid.
     */
    private boolean isPro;
    private boolean isNew;
    private boolean isPreset;
    /** colours offered, "#RRGGBB" */
    private java.util.List<String> colors = new java.util.ArrayList<>();
    /** 0..100 */
    private int defaultAlpha = 70;
    /**
     * Orders makeups within their group; ties fall back to materialId.
     */
    private int sort;

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getInternalState() {
        return internalState;
    }

    public void setInternalState(int internalState) {
        this.internalState = internalState;
    }

    public boolean isPro() {
        return isPro;
    }

    public void setPro(boolean isPro) {
        this.isPro = isPro;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isPreset() {
        return isPreset;
    }

    public void setPreset(boolean isPreset) {
        this.isPreset = isPreset;
    }

    public java.util.List<String> getColors() {
        return colors;
    }

    /**
     * May store null; MakeupWrapper checks for null before indexing.
     */
    public void setColors(java.util.List<String> colors) {
        this.colors = colors;
    }

    public int getDefaultAlpha() {
        return defaultAlpha;
    }

    public void setDefaultAlpha(int defaultAlpha) {
        this.defaultAlpha = defaultAlpha;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
