package com.beldalor.fghf;

import android.view.View;

import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityAutoCameraBinding;

/**
 * The gesture guide of the group photo screen: a panel over the preview that shows how a raised
 * hand starts the countdown. Shown on the first launch and from the guide button.
 */
public class GestureGuideHelper {

    public interface OnShowChangeListener {
        void onShowChange(boolean showing);
    }

    private final ActivityAutoCameraBinding binding;
    private OnShowChangeListener listener;
    private boolean showing;

    public GestureGuideHelper(ActivityAutoCameraBinding binding) {
        this.binding = binding;
    }

    public void setOnShowChangeListener(OnShowChangeListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Shows or hides the guide; the listener hears only real changes. */
    public void setShowing(boolean show) {
        if (showing == show) {
            return;
        }
        showing = show;
        binding.frameFour.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.imageTwo.setVisibility(show ? View.VISIBLE : View.GONE);
        if (listener != null) {
            listener.onShowChange(show);
        }
    }
}
