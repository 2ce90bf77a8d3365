/*
 * Hands each camera setting switch to a static helper call and, when asked, pushes the stored
 * image quality to the view. Its only state besides the context and view is the shutter sound
 * value read at construction, which isTurnOnMute compares with the current one.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.sweetsetup;

import android.content.Context;

import app.base.config.AdConfigHelper;
import app.ui.base.prefs.ImageQualityPrefs;
import com.renvozo.library.camera.util.l_2;

public class SettingPresenterImpl implements SettingContract.SettingPresenter {
    /**
     * 是否需要从相机进行点击跳转和返回标识
     */
    public static final String EXTRA_FROM_CAMERA = "FROM_CAMERA";

    private Context context;
    private SettingContract.QualityView view;

    /**
     * 初始开启声音提示
     */
    private boolean initialSoundOn;

    public SettingPresenterImpl(Context context, SettingContract.QualityView view) {
        this.context = context;
        this.view = view;
        initialSoundOn = AdConfigHelper.isTakePictureSound(context);
    }

    @Override
    public void setFrontCameraMirror(boolean enable) {
        l_2.a(context, enable);
    }

    @Override
    public void setArEnabled(boolean enable) {
        AdConfigHelper.setArEnabled(context, enable);
    }

    @Override
    public void setSaveOriginal(boolean show) {
        AdConfigHelper.setSaveOriginal(context, show);
    }

    @Override
    public void setWaterMark(boolean show) {
        AdConfigHelper.setWaterMark(context, show);
    }

    @Override
    public void setTakePictureSound(boolean enable) {
        AdConfigHelper.setTakePictureSound(context, enable);
    }

    @Override
    public void setFastCapture(boolean fast) {
        // The changed marker is written first on every call, even when fast equals the stored
        // value.
        AdConfigHelper.setFastCaptureChanged(context, true);
        AdConfigHelper.setFastCapture(context, fast);
    }

    @Override
    public void loadQuality() {
        int quality = ImageQualityPrefs.getQuality(context);
        // With a null view, loadQuality does nothing.
        if (view != null) {
            view.onQualityChanged(quality);
        }
    }

    public boolean isTurnOnMute() {
        // True only when the sound went from on to off since construction: on at start and off now
        // gives true, and off at start always gives false.
        return !AdConfigHelper.isTakePictureSound(context) && initialSoundOn;
    }
}
