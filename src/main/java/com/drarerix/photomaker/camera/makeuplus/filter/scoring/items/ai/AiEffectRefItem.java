/*
 * Fixed rating-dialog config for the AI_EFFECT_REF code that needs no online item: it supplies a
 * local title, button text and icon, a show-count key, and null, 0 or false for everything else.
 * It extends BaseRankItem rather than BaseScoreItem, so it has no setItem and online data never
 * changes its answers.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring.items.ai;

import com.weltetix.camerabeauty.sweetcamera.setup.dialog.ABTestDataEnum;
import com.elrovio.util.ResUtil;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.items.BaseRankItem;

/**
 * AI效果实验的评分弹窗配置
 */
public class AiEffectRefItem extends BaseRankItem {
    @Override
    protected int getRankValue() {
        return ABTestDataEnum.AI_EFFECT_REF.getCode();
    }

    @Override
    public String getTitle() {
        return ResUtil.getString(R.string.new_score_content);
    }

    @Override
    public String getButtonText() {
        return ResUtil.getString(R.string.selfie_ai_beauty);
    }

    /**
     * Uses the TAG_DSCORE_SHOW_ prefix that BaseScoreItem gives its flag key, so for an equal code
     * the two would name the same preference.
     */
    @Override
    public String getShowCountKey() {
        return "TAG_DSCORE_SHOW_" + getCode();
    }

    @Override
    public int getWeight() {
        return 0;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getFlagKey() {
        return null;
    }

    @Override
    public String getLearnMoreText() {
        return null;
    }

    @Override
    public String getRecordKey() {
        return null;
    }

    @Override
    public String getDailyKey() {
        return null;
    }

    @Override
    public String getTitleKey() {
        return null;
    }

    @Override
    public String getSubtitleKey() {
        return null;
    }

    @Override
    public String getDescriptionKey() {
        return null;
    }

    @Override
    public int getMaxShowCount() {
        return 0;
    }

    @Override
    public boolean isForceShow() {
        return false;
    }

    /**
     * True even though isForceShow stays false.
     */
    @Override
    public boolean isNeedDialog() {
        return true;
    }

    @Override
    public int getRandomCount() {
        return 0;
    }

    /**
     * Returns the same drawable id that AiBeautyItem returns from getDefaultIcon, which
     * BaseScoreItem feeds into this method.
     */
    @Override
    public int getDialogLayout() {
        return R.drawable.ai_beauty_icon;
    }
}
