package com.jalvilin.palte.bean;

/** A sticker or doodle material kept as a downloadable file. */
public class DecorateMaterial {

    private int materialId;
    private String fileUrl;
    /** folder the file is saved in, with a trailing separator */
    private String downloadPath;
    /** 1: shipped with the app */
    private int internalState;
    private int downloadState;
    private int downloadProgress;

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public int getInternalState() {
        return internalState;
    }

    public void setInternalState(int internalState) {
        this.internalState = internalState;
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

    /** Set by the download task while the archive is being unpacked. */
    public volatile boolean unZipping;

    public boolean isUnZipping() {
        return unZipping;
    }
}
