package com.beldalor.easyeditor.entity;

/**
 * A change of the easy editor: a face effect of one face, or an edit effect (or another effect,
 * e.g. a filter) of the whole picture.
 */
public class EditEvent {

    private final int faceIndex;
    private final FaceEffect faceEffect;
    private final EditEffectEntity effect;
    private final Object otherEffect;

    public EditEvent(int faceIndex, FaceEffect faceEffect, EditEffectEntity effect, Object otherEffect) {
        this.faceIndex = faceIndex;
        this.faceEffect = faceEffect;
        this.effect = effect;
        this.otherEffect = otherEffect;
    }

    public int getFaceIndex() {
        return faceIndex;
    }

    public FaceEffect getFaceEffect() {
        return faceEffect;
    }

    public EditEffectEntity getEffect() {
        return effect;
    }

    public Object getOtherEffect() {
        return otherEffect;
    }
}
