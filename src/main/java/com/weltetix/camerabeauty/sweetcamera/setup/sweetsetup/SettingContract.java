/*
 * Pairs the settings presenter, which saves each switch and loads the image quality, with the view
 * that receives that quality through onQualityChanged.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.sweetsetup;

import app.base.BasePresenter;
import app.ui.base.Screen;

public class SettingContract {

    interface SettingPresenter extends BasePresenter {
        void loadQuality();
        void setFastCapture(boolean fast);
        void setTakePictureSound(boolean enable);
        void setWaterMark(boolean show);
        void setSaveOriginal(boolean show);
        void setArEnabled(boolean enable);
        void setFrontCameraMirror(boolean enable);
    }

    interface QualityView extends Screen {
        void onQualityChanged(int quality);
    }
}
