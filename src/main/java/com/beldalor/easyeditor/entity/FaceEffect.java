package com.beldalor.easyeditor.entity;

/** One face effect of the easy editor and its strength in 0..1 (0: not applied). */
public class FaceEffect {

    private final EditEffectEnum effect;
    private float progress;

    public FaceEffect(EditEffectEnum effect, float progress) {
        this.effect = effect;
        this.progress = progress;
    }

    public EditEffectEnum getEffect() {
        return effect;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
