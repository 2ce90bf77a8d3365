package com.beldalor.fghf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityAutoCameraBinding;

/** Ends the hint of the group photo screen: the first-use hint is hidden once its fade has run. */
public class GuideHideAnimatorListener extends AnimatorListenerAdapter {

    private final AutoSweetScannerActivity activity;

    public GuideHideAnimatorListener(AutoSweetScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.binding != null) {
            activity.binding.frameFour.setVisibility(View.GONE);
        }
    }
}
