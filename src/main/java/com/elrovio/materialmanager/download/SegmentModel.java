package com.elrovio.materialmanager.download;

/** The image segmentation models that are fetched from the material server when first needed. */
public enum SegmentModel {
    Human("segment/human.zip");

    private final String url;

    SegmentModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
