package com.beldalor.easyeditor.entity;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The easy editor's effects: the face tools of mode 0 and the edit tools of mode 1. An effect
 * with icon 0 is drawn from its two drawables (normal and selected) instead of the icon font.
 */
public enum EditEffectEnum {
    Smooth(true, R.string.if_beauty, R.string.beauty_main_smooth),
    Slim(true, R.string.if_beauty, R.string.beauty_main_slim),
    Whiten(true, R.string.if_beauty, R.string.whiten),
    Makeup(true, R.string.if_effect_tab_makeup, R.string.camera_makeup),
    Filter(false, R.string.if_effect_tab_filter, R.string.camera_filter),
    Adjust(false, R.string.if_adjust, R.string.beauty_main_tab_edit);

    private final boolean faceEffect;
    private final int icon;
    private final int nameRes;

    EditEffectEnum(boolean faceEffect, int icon, int nameRes) {
        this.faceEffect = faceEffect;
        this.icon = icon;
        this.nameRes = nameRes;
    }

    public boolean isFaceEffect() {
        return faceEffect;
    }

    public int getIcon() {
        return icon;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getNormalDrawableRes() {
        return R.drawable.ic_ee_filter_default;
    }

    public int getSelectDrawableRes() {
        return R.drawable.ic_ee_filter_default_select;
    }
}
