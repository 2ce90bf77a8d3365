package com.beldalor.camera.cover.bottomFunction;

/** A bottom function page whose Screen helper tells it when it becomes visible or hidden. */
public interface BottomFunctionHost {

    Screen getScreen();

    boolean isScreenActive();

    void onShow();

    void onHide();
}
