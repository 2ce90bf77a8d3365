package com.beldalor.sfdfsdfsd.data;

/**
 * One picture of the beauty help page as the help config lists it: the help item it belongs to
 * (feature, from 1) and the app versions it is meant for.
 */
public class BeautyHelpInfo {

    private int feature;
    private String picture;
    /** 0: every version; otherwise minVersion..maxVersion apply. */
    private int versionControl;
    private String maxVersion;
    private String minVersion;

    public int getFeature() {
        return feature;
    }

    public String getPicture() {
        return picture;
    }

    public int getVersionControl() {
        return versionControl;
    }

    public String getMaxVersion() {
        return maxVersion;
    }

    public String getMinVersion() {
        return minVersion;
    }
}
