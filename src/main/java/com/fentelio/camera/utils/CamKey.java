/*
 * Static getters that return fixed string identifiers for the trial, yearly and monthly
 * subscriptions, ad removal, and the license key.
 */
package com.fentelio.camera.utils;

public class CamKey {


    public static String getIdTrialFree() {
        return "trail_free";
    }

    public static String getIdSubYear() {
        return "sub_year";
    }

    public static String getIdSubMonth() {
        return "sub_month";
    }

    public static String getIdRemoveAds() {
        return "remove_abs";
    }
    public static String getLicenseKey() {
        return "YOUR_LICENSE_KEY";
    }

}
