// Stand-in for the Google Mobile Ads SDK (not on Maven Central): an ad request, built empty.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code a load reports when no ad is available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
