// Stand-in for the Giphy SDK's renditions of one GIF (com.giphy.sdk, not on Maven Central).
package com.giphy.sdk.core.models;

public class Images {
    private final Image fixedHeight;

    public Images(Image fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    public Image getFixedHeight() {
        return fixedHeight;
    }
}
