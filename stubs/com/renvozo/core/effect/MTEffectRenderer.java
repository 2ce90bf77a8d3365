// Stand-in for the maker's beauty and effect renderer: it draws nothing. Frames and pictures pass
// through unchanged, and the renderer records what was applied (beauty levels by type, the filter,
// the look and its makeup strength, the makeups, the AR material, the face data, the relight's light point and
// strength) so a caller can read it back.
package com.renvozo.core.effect;

import android.graphics.Bitmap;
import android.util.SparseIntArray;

import java.util.HashMap;
import java.util.Map;

import com.renvozo.core.MTRtEffectFaceData;

public class MTEffectRenderer {

    private final SparseIntArray mBeautyLevels = new SparseIntArray();
    private boolean mBeautyEnabled = true;
    private String mArMaterialPath;
    private MTRtEffectFaceData mFaceData;
    private String mFilterPath;
    private int mFilterAlpha;
    private String mLookPath;
    private int mLookAlpha = -1;
    private final Map<String, String> mMakeupPaths = new HashMap<>();
    private final Map<String, Integer> mMakeupAlphas = new HashMap<>();
    private float mRelightX = -1f;
    private float mRelightY = -1f;
    private float mRelightAlpha;

    /** The filter material's folder and its strength (0..100); a null path removes the filter. */
    public void setFilter(String materialPath, int alpha) {
        mFilterPath = materialPath;
        mFilterAlpha = materialPath == null ? 0 : alpha;
    }

    public String getFilterPath() {
        return mFilterPath;
    }

    public int getFilterAlpha() {
        return mFilterAlpha;
    }

    /** The look material's folder; null removes the look. */
    public void setLook(String materialPath) {
        mLookPath = materialPath;
    }

    public String getLook() {
        return mLookPath;
    }

    /** The strength (0..100) of the look's makeup. */
    public void setLookAlpha(int alpha) {
        mLookAlpha = alpha;
    }

    /** The strength set for the look's makeup; -1 when none was set. */
    public int getLookAlpha() {
        return mLookAlpha;
    }

    /** One makeup (by its tag): its material and strength (0..100); a null path removes it. */
    public void setMakeup(String tag, String materialPath, int alpha) {
        if (materialPath == null) {
            mMakeupPaths.remove(tag);
            mMakeupAlphas.remove(tag);
        } else {
            mMakeupPaths.put(tag, materialPath);
            mMakeupAlphas.put(tag, alpha);
        }
    }

    public String getMakeup(String tag) {
        return mMakeupPaths.get(tag);
    }

    /** The strength set for the makeup; -1 when none is applied. */
    public int getMakeupAlpha(String tag) {
        Integer alpha = mMakeupAlphas.get(tag);
        return alpha == null ? -1 : alpha;
    }

    public void setBeautyLevel(int beautyType, int level) {
        mBeautyLevels.put(beautyType, level);
    }

    /** The level set for the beauty type; defaultLevel if none was set. */
    public int getBeautyLevel(int beautyType, int defaultLevel) {
        return mBeautyLevels.get(beautyType, defaultLevel);
    }

    public void setBeautyEnabled(boolean enabled) {
        mBeautyEnabled = enabled;
    }

    public boolean isBeautyEnabled() {
        return mBeautyEnabled;
    }

    public void setArMaterial(String materialPath) {
        mArMaterialPath = materialPath;
    }

    public String getArMaterial() {
        return mArMaterialPath;
    }

    public void setFaceData(MTRtEffectFaceData faceData) {
        mFaceData = faceData;
    }

    public MTRtEffectFaceData getFaceData() {
        return mFaceData;
    }

    /** The relight: the light point (normalized to the picture, 0..1) and its strength (0..1). */
    public void setRelight(float x, float y, float alpha) {
        mRelightX = x;
        mRelightY = y;
        mRelightAlpha = alpha;
    }

    /** The light point's x set for the relight; -1 when none was set. */
    public float getRelightX() {
        return mRelightX;
    }

    /** The light point's y set for the relight; -1 when none was set. */
    public float getRelightY() {
        return mRelightY;
    }

    public float getRelightAlpha() {
        return mRelightAlpha;
    }

    /** The picture, passed through as it is. */
    public Bitmap render(Bitmap picture) {
        return picture;
    }
}
