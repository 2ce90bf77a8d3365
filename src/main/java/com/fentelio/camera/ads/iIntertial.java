package com.fentelio.camera.ads;

/** What a full screen ad reports to its page: loaded, and dismissed by the user. */
public interface iIntertial {

    void onAdLoaded(String param, String adType);

    void onAdDismiss(String param, String adType);
}
