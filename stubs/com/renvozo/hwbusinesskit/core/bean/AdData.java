// Stand-in for the maker's ad SDK (hwbusinesskit): what an ad that came says about itself. The
// stand-in fills no ad, so it never hands one out.
package com.renvozo.hwbusinesskit.core.bean;

public class AdData {
    private final String adId;
    private final String platform;
    private final String adType;

    public AdData(String adId, String platform, String adType) {
        this.adId = adId;
        this.platform = platform;
        this.adType = adType;
    }

    public String getAdId() {
        return adId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAdType() {
        return adType;
    }
}
