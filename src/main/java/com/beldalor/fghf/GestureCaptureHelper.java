package com.beldalor.fghf;

import android.animation.ObjectAnimator;
import android.view.View;

import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityAutoCameraBinding;

/**
 * Gesture capture of the group photo screen: shows the "raise your hand" tip and, when a gesture
 * is seen, runs the countdown through the callback until the picture is taken or cancelled.
 */
public class GestureCaptureHelper {

    private final ActivityAutoCameraBinding binding;
    private boolean running;
    private int rotation;

    public GestureCaptureHelper(ActivityAutoCameraBinding binding) {
        this.binding = binding;
    }

    /** Fades the gesture tip in, holds it and fades it out. */
    public void showTip() {
        binding.imageOne.setRotation(-rotation);
        binding.frameTwo.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(binding.frameTwo, "alpha", 0, 1, 1, 1, 1, 0).setDuration(2000).start();
    }

    public boolean isRunning() {
        return running;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /** Starts a gesture capture; the callback runs the countdown and tells when it has ended. */
    public void start(Object gesture, GestureCaptureCallback callback) {
        running = true;
        callback.onGesture(gesture, () -> running = false);
    }
}
