/*
 * Holds a title as literal text, as a string resource id, or both, and keeps an int type that the
 * constructor sets to TYPE_ONE.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.data;

import androidx.annotation.StringRes;

public class TitleInfo {

    private String title;
    /**
     * Stays 0 until setTitleResId is called, just as title stays null until setTitle is called.
     */
    @StringRes
    private int titleResId;
    private int type;

    public TitleInfo() {
        this.type = TitleInfo.TYPE_ONE;
    }

    public void setTitleResId(@StringRes int titleResId) {
        this.titleResId = titleResId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    @StringRes
    public int getTitleResId() {
        return titleResId;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static final int TYPE_ONE = 0x1;
    public static final int TYPE_TWO = 0x2;
    public static final int TYPE_THREE = 0x3;
    public static final int TYPE_FOUR = 0x4;


}
