package com.elrovio.camera.makeup;

/**
 * One makeup material: id 0 is the "none" entry. The icon is a web address, and the material
 * counts as new until it has been used.
 */
public class MakeupItem {

    public static final int STATE_NONE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_DOWNLOADED = 2;

    private final int id;
    private final String name;
    private final String iconUrl;
    private boolean isNew;
    private int downloadState;

    public MakeupItem(int id, String name, String iconUrl) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }
}
