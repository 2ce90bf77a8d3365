/*
 * A DecorateMaterial extended with doodle shop data (category, thumbnail, paid state, colour
 * editing, favourite state) and with helpers over the inherited id and states. Its doodle id is
 * the inherited material id under another name.
 */
package com.jalvilin.palte.bean;

/** A doodle brush material. */
public class Doodle extends DecorateMaterial {

    private int categoryId;
    private String doodleThumbnail;
    private int paidState;
    /** 1: the user may change its colour (DoodleMaterialsBean.colorEditType()) */
    private int canEditColor;
    private String randomBgColor;
    /** 1: in the favourites */
    private int collectState;
    /** When the doodle was collected, 0 when it is not. */
    private long collectTime;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getDoodleThumbnail() {
        return doodleThumbnail;
    }

    public void setDoodleThumbnail(String doodleThumbnail) {
        this.doodleThumbnail = doodleThumbnail;
    }

    public int getPaidState() {
        return paidState;
    }

    public void setPaidState(int paidState) {
        this.paidState = paidState;
    }

    public int getCanEditColor() {
        return canEditColor;
    }

    public void setCanEditColor(int canEditColor) {
        this.canEditColor = canEditColor;
    }

    public String getRandomBgColor() {
        return randomBgColor;
    }

    public void setRandomBgColor(String randomBgColor) {
        this.randomBgColor = randomBgColor;
    }

    public int getCollectState() {
        return collectState;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
    }

    public int getDoodleId() {
        // getDoodleId and setDoodleId read and write materialId, so the two ids never differ.
        return getMaterialId();
    }

    public void setDoodleId(int doodleId) {
        setMaterialId(doodleId);
    }

    public boolean isDownloading() {
        // Only downloadState 2 counts as downloading.
        return getDownloadState() == 2;
    }

    /** Not built in and not downloaded yet. */
    public boolean needDownload() {
        // internalState 1 or downloadState 1 gives false. downloadState 0, 2 or any other value on
        // a doodle that is not built in gives true, so a doodle that is still downloading also
        // reports needDownload.
        return getInternalState() != 1 && getDownloadState() != 1;
    }

    public long getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }
}
