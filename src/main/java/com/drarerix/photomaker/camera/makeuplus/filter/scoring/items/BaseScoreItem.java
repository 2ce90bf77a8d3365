/*
 * Maps one online AbTestItem onto the AbTestConfig getters of a rating dialog; getters backed by
 * the item return null, 0 or false while no item is set. The final getters go through protected
 * hooks (getContent, getSubTitle, getTitle2, getDefaultIcon, getDefaultNum,
 * getDefaultDescription), so subclasses can swap local text or icons without changing this
 * mapping. Preference key names join a fixed prefix with getCode(), which is the subclass's
 * getAbCode(), so each code gets its own keys.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring.items;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.AbTestConfig;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.model.AbTestItem;

/**
 * 评分弹窗的实现基类
 */
public abstract class BaseScoreItem implements AbTestConfig {
    /**
     * 配置的线上数据实体
     */
    private AbTestItem item;

    /**
     * 用于标识评分对应的具体模块
     */
    @Override
    public final int getCode() {
        return getAbCode();
    }

    /**
     * 获取AB测的code，和线上实体对应
     */
    public abstract int getAbCode();

    /**
     * 获取线上配置的弹窗内容，可自行实现
     */
    protected String getContent() {
        if (item != null) {
            return item.getContentD();
        }
        return null;
    }

    /**
     * The interface title comes from local default text, not from the online item; override
     * getDefaultDescription to change it.
     */
    @Override
    public final String getTitle() {
        return getDefaultDescription();
    }

    @Override
    public int getWeight() {
        return item == null ? 0 : item.getWeightS();
    }

    /**
     * 获取线上配置的 云端版 评分弹窗标题
     */
    protected String getTitle2() {
        if (item != null) {
            return item.getTitleD();
        }
        return null;
    }

    @Override
    public String getDescription() {
        // The description carries the item's deeplink_d value, not display text.
        return item == null ? null : item.getDeeplinkD();
    }

    /**
     * 获取默认的本地代码实现的弹窗标题
     */
    protected String getDefaultDescription() {
        return com.renvozo.library.k.d.b.h(R.string.new_score_content);
    }

    /**
     * Routed through getContent, so a subclass overriding getContent changes the subtitle too.
     */
    @Override
    public final String getSubtitle() {
        return getContent();
    }

    /**
     * 获取线上配置的 单机版 按钮标题
     */
    protected String getSubTitle() {
        if (item != null) {
            return item.getTitleS();
        }
        return null;
    }

    /**
     * Button text comes from the getSubTitle hook, which is title_s unless a subclass overrides
     * it.
     */
    @Override
    public final String getButtonText() {
        return getSubTitle();
    }

    @Override
    public final String getFlagKey() {
        // For example, a code of 7 yields TAG_DSCORE_SHOW_7; the record, daily and show-count keys
        // follow the same pattern with their own prefixes.
        return "TAG_DSCORE_SHOW_" + getCode();
    }

    @Override
    public String getLearnMoreText() {
        if (item != null) {
            return item.getPictureS();
        }
        return null;
    }

    @Override
    public final String getRecordKey() {
        return "TAG_SAVE_TIME_TAG_" + getCode();
    }

    @Override
    public final String getDailyKey() {
        return "TAG_ENTER_HOME_TAG_" + getCode();
    }

    /**
     * The title key carries the item's icon_d value.
     */
    @Override
    public final String getTitleKey() {
        if (item != null) {
            return item.getIconD();
        }
        return null;
    }

    @Override
    public String getSubtitleKey() {
        if (item != null) {
            return item.getPictureD();
        }
        return null;
    }

    /**
     * The description key carries title_d through the getTitle2 hook.
     */
    @Override
    public final String getDescriptionKey() {
        return getTitle2();
    }

    /**
     * The dialog layout is the getDefaultIcon resource id, 0 in this base class.
     */
    @Override
    public final int getDialogLayout() {
        return getDefaultIcon();
    }

    @Override
    public final String getShowCountKey() {
        return "TAG_SHOW_SSCORE_TAG_" + getCode();
    }

    /**
     * The maximum show count is getDefaultNum, 0 unless a subclass overrides it.
     */
    @Override
    public final int getMaxShowCount() {
        return getDefaultNum();
    }

    /**
     * True only when an item is set and its schedule is exactly 1; schedule 0 or any other value
     * gives false.
     */
    @Override
    public boolean isForceShow() {
        return item != null && item.getSchedule() == 1;
    }

    /**
     * Same test as isForceShow; AiBeautyItem overrides this one to return true always.
     */
    @Override
    public boolean isNeedDialog() {
        return item != null && item.getSchedule() == 1;
    }

    @Override
    public int getRandomCount() {
        return item == null ? 0 : item.getNumS();
    }

    protected int getDefaultNum() {
        return 0;
    }

    /**
     * 获取默认的本地代码实现单机版弹窗图片
     */
    protected int getDefaultIcon() {
        return 0;
    }

    /**
     * Replaces the backing item; passing null sends every item-backed getter back to its null, 0
     * or false fallback.
     */
    public void setItem(AbTestItem item) {
        this.item = item;
    }
}
