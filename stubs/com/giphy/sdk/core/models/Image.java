// Stand-in for the Giphy SDK's single rendition of a GIF (com.giphy.sdk, not on Maven Central).
package com.giphy.sdk.core.models;

public class Image {
    private final String gifUrl;

    public Image(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }
}
