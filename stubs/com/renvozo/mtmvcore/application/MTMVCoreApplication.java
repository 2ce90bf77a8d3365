/* Stand-in for the video SDK's renderer application: holds the output surface size. */
package com.renvozo.mtmvcore.application;

public class MTMVCoreApplication {

    private int surfaceWidth;
    private int surfaceHeight;

    public void setSurfaceWidth(int width) {
        surfaceWidth = width;
    }

    public void setSurfaceHeight(int height) {
        surfaceHeight = height;
    }

    public int getSurfaceWidth() {
        return surfaceWidth;
    }

    public int getSurfaceHeight() {
        return surfaceHeight;
    }
}
