package com.beldalor.camera.cover.bottomFunction;

import androidx.fragment.app.Fragment;

/**
 * Tracks whether a bottom function fragment is on screen: resumed, not hidden and visible to the
 * user. Each change of that state calls the host's onShow or onHide once.
 */
public class Screen {

    private final Fragment fragment;
    private boolean active;

    public Screen(Fragment fragment) {
        this.fragment = fragment;
    }

    public boolean isActive() {
        return active;
    }

    public void onResume() {
        update();
    }

    public void onPause() {
        update();
    }

    public void onHiddenChanged() {
        update();
    }

    public void onUserVisibleHintChanged() {
        update();
    }

    @SuppressWarnings("deprecation")
    private void update() {
        boolean nowActive = fragment.isResumed() && !fragment.isHidden() && fragment.getUserVisibleHint();
        if (nowActive == active) {
            return;
        }
        active = nowActive;
        if (fragment instanceof BottomFunctionHost) {
            if (nowActive) {
                ((BottomFunctionHost) fragment).onShow();
            } else {
                ((BottomFunctionHost) fragment).onHide();
            }
        }
    }
}
