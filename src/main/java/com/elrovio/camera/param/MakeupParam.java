package com.elrovio.camera.param;

/** One makeup part as applied to a photo: the material used on it and its strength (0-100). */
public class MakeupParam {

    private final String materialId;
    private final int alpha;

    public MakeupParam(String materialId, int alpha) {
        this.materialId = materialId;
        this.alpha = alpha;
    }

    public String getMaterialId() {
        return materialId;
    }

    public int getAlpha() {
        return alpha;
    }
}
