package com.jalvilin.palte.bean;

/** A look: a filter, beauty and makeup preset applied together. */
public class LookMaterial {

    private long onlineId;
    private String title;
    private String icon;
    /** the material zip, absolute or on the material server */
    private String url;
    private String uiColor = "#FFFFFF";
    /** 1: shipped with the app */
    private int isInside;
    /** 0 not downloaded, 1 downloaded, 2 downloading, -1 failed */
    private int downloadState;
    private int downloadProgress;
    private int sort;
    private boolean isNeedShowTime;
    private boolean isNeedShowNew;

    public long getOnlineId() {
        return onlineId;
    }

    public void setOnlineId(long onlineId) {
        this.onlineId = onlineId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUiColor() {
        return uiColor;
    }

    public void setUiColor(String uiColor) {
        this.uiColor = uiColor;
    }

    public int getIsInside() {
        return isInside;
    }

    public void setIsInside(int isInside) {
        this.isInside = isInside;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isNeedShowTime() {
        return isNeedShowTime;
    }

    public void setIsNeedShowTime(boolean isNeedShowTime) {
        this.isNeedShowTime = isNeedShowTime;
    }

    public boolean isNeedShowNew() {
        return isNeedShowNew;
    }

    public void setIsNeedShowNew(boolean isNeedShowNew) {
        this.isNeedShowNew = isNeedShowNew;
    }

    public boolean isDownloading() {
        return downloadState == 2;
    }

    /** Built in, or downloaded and unpacked. */
    public boolean isDownload() {
        return isInside == 1 || downloadState == 1;
    }
}
