// Stand-in for the Giphy SDK's media model (com.giphy.sdk, not on Maven Central): one GIF and its renditions.
package com.giphy.sdk.core.models;

public class Media {
    private final Images images;

    public Media(Images images) {
        this.images = images;
    }

    public Images getImages() {
        return images;
    }
}
