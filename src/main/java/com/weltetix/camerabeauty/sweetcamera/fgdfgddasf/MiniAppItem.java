package com.weltetix.camerabeauty.sweetcamera.fgdfgddasf;

/**
 * One mini app of the mini app page: the protocol link that opens it, its feature id and
 * statistics name, its name, icon and description, the grid spans its tile takes, the resource it
 * needs downloaded before it opens (none when empty) and the progress of that download (0 to 100).
 */
public class MiniAppItem {

    private String protocol;
    private String featureId;
    private String statisticsName;
    private int spanSize = 1;
    private int downloadProgress;
    private String name;
    private String icon;
    private String description;
    private String resourceUrl;

    public String getProtocol() {
        return protocol;
    }

    public String getFeatureId() {
        return featureId;
    }

    public String getStatisticsName() {
        return statisticsName;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }
}
