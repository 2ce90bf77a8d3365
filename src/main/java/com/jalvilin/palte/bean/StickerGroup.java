package com.jalvilin.palte.bean;

/** A pack of stickers. */
public class StickerGroup {

    private int groupId;
    private int categoryId;
    private String groupName;
    private String groupThumbnail;
    /** 1: shipped with the app */
    private int internalState;
    private int needShow = 1;
    private boolean deleteState;
    /** 0: not downloaded, 1: downloaded. */
    private int groupDownloadStatus;
    private java.util.List<Sticker> stickers = new java.util.ArrayList<>();

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupThumbnail() {
        return groupThumbnail;
    }

    public void setGroupThumbnail(String groupThumbnail) {
        this.groupThumbnail = groupThumbnail;
    }

    public int getInternalState() {
        return internalState;
    }

    public void setInternalState(int internalState) {
        this.internalState = internalState;
    }

    public int getNeedShow() {
        return needShow;
    }

    public void setNeedShow(int needShow) {
        this.needShow = needShow;
    }

    public boolean isDeleteState() {
        return deleteState;
    }

    public void setDeleteState(boolean deleteState) {
        this.deleteState = deleteState;
    }

    public java.util.List<Sticker> getStickers() {
        return stickers;
    }

    public void setStickers(java.util.List<Sticker> stickers) {
        this.stickers = stickers;
    }


    public int getGroupDownloadStatus() {
        return groupDownloadStatus;
    }

    public void setGroupDownloadStatus(int groupDownloadStatus) {
        this.groupDownloadStatus = groupDownloadStatus;
    }
}
