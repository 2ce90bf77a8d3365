package com.beldalor.easyeditor.entity;

/** One edit effect applied to the whole picture, with its strength in 0..1. */
public class EditEffectEntity {

    private final EditEffectEnum type;
    private float progress;

    public EditEffectEntity(EditEffectEnum type, float progress) {
        this.type = type;
        this.progress = progress;
    }

    public EditEffectEnum getType() {
        return type;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
