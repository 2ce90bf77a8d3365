package com.weltetix.camerabeauty.sweetcamera.setup.effectup;

import app.base.BasePresenter;

public class EffectSetUpContract {
    /**
     * Package-private, so only classes in this package can implement it. Each setter takes the new
     * switch state, and EffectSetUpPresenterImpl persists it at once.
     */
    interface EffectSetUpPresenter extends BasePresenter {

        /**
         * 美妆-淡化黑眼圈 设置
         * @param enabled
         */
        void setDesaltDarkCircleEnabled(boolean enabled);

        /**
         * 美妆-特效 设置
         * @param enabled
         */
        void setSpecialEffectsEnabled(boolean enabled);

        /**
         * 美妆-智能妆容 设置
         * @param enabled
         */
        void setSmartBeautyEnabled(boolean enabled);

        /**
         * 美妆-智能唇彩 设置
         * @param enabled
         */
        void setSmartEmbellishLipEnabled(boolean enabled);

        /**
         * 美妆-祛痘祛斑 设置
         * @param enabled
         */
        void setAcneSpotEnabled(boolean enabled);

        /**
         * 美妆-美白设置
         * @param enabled
         */
        void setSkinWhiteningEnabled(boolean enabled);


    }
}
