package com.beldalor.fghf;

import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityAutoCameraBinding;

import app.base.config.AdConfigHelper;
import app.core.base.AppContext;

/**
 * What a seen gesture does on the group photo screen: counts down the chosen seconds, then takes
 * the picture as a tap would.
 */
public class GestureCaptureCallback {

    private final AutoSweetScannerActivity activity;

    public GestureCaptureCallback(AutoSweetScannerActivity activity) {
        this.activity = activity;
    }

    void onGesture(Object gesture, Runnable onEnd) {
        activity.showTimer(activity.countdownSeconds, () -> {
            onEnd.run();
            if (activity.isDestroyed() || !activity.cameraReady) {
                return;
            }
            activity.binding.roundLayout.setAlpha(0F);
            activity.viewModel.takePicture(AdConfigHelper.getCaptureOptions(AppContext.getContext()));
            activity.playFlashHint();
            activity.showCaptureIndicator();
            activity.triggerSource = "手势";
        });
    }
}
