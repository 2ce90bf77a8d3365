// Stand-in for the maker's beauty and effect renderer: it draws nothing. Frames and pictures pass
// through unchanged, and the renderer records what was applied (beauty levels by type, the filter,
// the AR material, the face data) so a caller can read it back.
package com.renvozo.core.effect;

import android.graphics.Bitmap;
import android.util.SparseIntArray;

import com.renvozo.core.MTRtEffectFaceData;

public class MTEffectRenderer {

    private final SparseIntArray mBeautyLevels = new SparseIntArray();
    private boolean mBeautyEnabled = true;
    private String mArMaterialPath;
    private MTRtEffectFaceData mFaceData;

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

    /** The picture, passed through as it is. */
    public Bitmap render(Bitmap picture) {
        return picture;
    }
}
