// Stand-in for the maker's ad SDK (hwbusinesskit): a native ad. The stand-in fills no ad, so no
// caller ever gets one to show.
package com.renvozo.hwbusinesskit.core.ad;

public class NativeAd {
}
