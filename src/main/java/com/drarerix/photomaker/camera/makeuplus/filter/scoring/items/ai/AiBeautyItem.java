/*
 * Rating-dialog config for the AI_EFFECT_TEST code that keeps the online weight, content and keys
 * from BaseScoreItem but supplies local title text, button text and icon, and always asks for a
 * dialog.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring.items.ai;

import com.weltetix.camerabeauty.sweetcamera.setup.dialog.ABTestDataEnum;
import com.elrovio.util.ResUtil;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.items.BaseScoreItem;

/**
 * AI 美型
 */
public class AiBeautyItem  extends BaseScoreItem {
    @Override
    protected String getDefaultDescription() {
        return ResUtil.getString(R.string.new_score_content);
    }

    @Override
    protected String getSubTitle() {
        return ResUtil.getString(R.string.selfie_ai_beauty);
    }

    @Override
    public int getAbCode() {
        return ABTestDataEnum.AI_EFFECT_TEST.getCode();
    }

    @Override
    protected int getDefaultIcon() {
        return R.drawable.ai_beauty_icon;
    }

    /**
     * Returns true whatever the online schedule value is.
     */
    @Override
    public boolean isNeedDialog() {
        return true;
    }
}
