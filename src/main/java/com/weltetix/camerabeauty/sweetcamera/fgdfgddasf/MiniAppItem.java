package com.weltetix.camerabeauty.sweetcamera.fgdfgddasf;

/**
 * One mini app of the mini app page: the protocol link that opens it, its feature id and
 * statistics name, the grid spans its tile takes, and the progress of its resource download
 * (0 to 100).
 */
public class MiniAppItem {

    private String protocol;
    private String featureId;
    private String statisticsName;
    private int spanSize = 1;
    private int downloadProgress;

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
}
