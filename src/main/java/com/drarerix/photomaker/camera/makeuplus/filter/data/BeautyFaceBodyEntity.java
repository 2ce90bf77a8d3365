/*
 * Holds one adjustable beauty option for the face or body panel: name, icon resource, beauty type,
 * a default and a manual progress value, and flags for selection, prompt and enabled state.
 * Getters and setters read and write each field with no checks. Because the class is Serializable,
 * Java serialization can write it out along with all these field values.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.data;

import com.elrovio.camera.BeautyTypes;

import java.io.Serializable;

public class BeautyFaceBodyEntity implements Serializable {
    /**
     * Takes SOURCE_TYPE_BEAUTY_FACE (0) or SOURCE_TYPE_BEAUTY_BODY (1), and reads as 0, the face
     * value, until setSourceType is called.
     */
    private @SourceType
    int mSourceType;

    /**
     * 美妆类型
     */
    @BeautyTypes.BeautyType
    private int mBeautyEntityType;

    /**
     * 美妆名称
     */
    private String mBeautyName;

    /**
     * 美妆UI图标
     */
    private int mDrawableResId;

    /**
     * 当没手动调节的时候调节，默认进度
     */
    private int mDefaultProgress;

    /**
     * 当被手动调节的时候调节，进度值
     */
    private int mProgress;

    private boolean mSelected;

    /**
     * A new entity therefore shows its prompt and is enabled until a setter turns either off.
     */
    private boolean mShowPrompt = true;

    private boolean mEnabled = true;

    public static final int SOURCE_TYPE_BEAUTY_FACE = 0;//美型
    public static final int SOURCE_TYPE_BEAUTY_BODY = 1;

    /**
     * A private marker with no members, applied to the source-type field and its setter.
     */
    private @interface SourceType {

    }

    public String getBeautyName() {
        return mBeautyName;
    }

    public int getBeautyType() {
        return mBeautyEntityType;
    }

    public int getDefaultProgress() {
        return mDefaultProgress;
    }

    public int getDrawableResId() {
        return mDrawableResId;
    }


    public int getProgress() {
        return mProgress;
    }

    public int getSourceType() {
        return mSourceType;
    }

    public boolean isEnable() {
        return mEnabled;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public boolean isShowPrompt() {
        return mShowPrompt;
    }

    public void setBeautyName(String beautyName) {
        mBeautyName = beautyName;
    }

    public void setBeautyType(@BeautyTypes.BeautyType int beautyType) {
        mBeautyEntityType = beautyType;
    }


    public void setDefaultProgress(int defaultProgress) {
        mDefaultProgress = defaultProgress;
    }


    public void setDrawableResId(int drawableResId) {
        mDrawableResId = drawableResId;
    }

    public void setEnable(boolean enable) {
        mEnabled = enable;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public void setShowPrompt(boolean showPrompt) {
        mShowPrompt = showPrompt;
    }

    public void setSourceType(@SourceType
                              int sourceType) {
        mSourceType = sourceType;
    }
}
