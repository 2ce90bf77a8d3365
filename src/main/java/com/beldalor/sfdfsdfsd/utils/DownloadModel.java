package com.beldalor.sfdfsdfsd.utils;

/**
 * A downloadable zip of an effect's materials, identified by its name; its state changes are
 * posted on the EventBus as OnZipDownloadEvent.
 */
public class DownloadModel {

    public static final int STATUS_NONE = 0;
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_DONE = 3;

    private final String name;
    private volatile int status = STATUS_NONE;

    public DownloadModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** 1 downloading, 2 failed, 3 finished. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Posted when the download of a model changes state. */
    public static class OnZipDownloadEvent {
        private final DownloadModel model;

        public OnZipDownloadEvent(DownloadModel model) {
            this.model = model;
        }

        public DownloadModel getModel() {
            return model;
        }
    }
}
