package com.beldalor.fghf;

import android.view.View;

import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityAutoCameraBinding;

/**
 * The countdown overlay of a gesture capture on the group photo screen; dismiss() takes it down
 * when the shot is taken, cancelled or the screen is left.
 */
public class HelpSelfieConfirmFragment {

    private final ActivityAutoCameraBinding binding;

    public HelpSelfieConfirmFragment(ActivityAutoCameraBinding binding) {
        this.binding = binding;
    }

    public void dismiss() {
        if (binding.stubOne.isInflated()) {
            binding.stubOne.getRoot().setVisibility(View.GONE);
        }
    }
}
