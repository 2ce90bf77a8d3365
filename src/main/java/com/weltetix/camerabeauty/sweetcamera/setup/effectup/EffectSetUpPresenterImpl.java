/*
 * Writes each of the six effect settings by forwarding the boolean unchanged to the matching
 * AdConfigHelper setter, along with the held context. It keeps no other state, so the stored value
 * is whatever the last call passed.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.effectup;

import android.content.Context;

import app.base.config.AdConfigHelper;
import com.weltetix.camerabeauty.sweetcamera.setup.effectup.EffectSetUpContract.EffectSetUpPresenter;

public class EffectSetUpPresenterImpl implements EffectSetUpPresenter {
    /**
     * The context given at construction, used for every write. EffectSetUpActivity passes itself,
     * so the presenter holds a reference to that activity.
     */
    private Context context;

    public EffectSetUpPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setDesaltDarkCircleEnabled(boolean enabled) {
        AdConfigHelper.setDesaltDarkCircleEnabled(context, enabled);
    }

    @Override
    public void setSpecialEffectsEnabled(boolean enabled) {
        AdConfigHelper.setSpecialEffectsEnabled(context, enabled);
    }

    @Override
    public void setSmartBeautyEnabled(boolean enabled) {
        AdConfigHelper.setSmartBeautyEnabled(context, enabled);
    }

    @Override
    public void setSmartEmbellishLipEnabled(boolean enabled) {
        AdConfigHelper.setSmartEmbellishLipEnabled(context, enabled);
    }

    @Override
    public void setAcneSpotEnabled(boolean enabled) {
        AdConfigHelper.setAcneSpotEnabled(context, enabled);
    }

    @Override
    public void setSkinWhiteningEnabled(boolean enabled) {
        AdConfigHelper.setSkinWhiteningEnabled(context, enabled);
    }
}
