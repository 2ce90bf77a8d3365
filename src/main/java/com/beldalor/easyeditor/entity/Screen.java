package com.beldalor.easyeditor.entity;

/** An item of the edit effect row: the effect and whether it is marked as new. */
public class Screen {

    private final EditEffectEnum effect;
    private final boolean newFunction;

    public Screen(EditEffectEnum effect, boolean newFunction) {
        this.effect = effect;
        this.newFunction = newFunction;
    }

    public EditEffectEnum getEffect() {
        return effect;
    }

    public boolean isNewFunction() {
        return newFunction;
    }
}
