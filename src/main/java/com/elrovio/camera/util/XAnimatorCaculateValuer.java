package com.elrovio.camera.util;

/**
 * Maps an animation fraction (0..1) onto a range: from + (to - from) * fraction.
 */
public class XAnimatorCaculateValuer {

    private float from;
    private float to;

    public void setRange(float from, float to) {
        this.from = from;
        this.to = to;
    }

    public void setCalculateValue(float from, float to) {
        setRange(from, to);
    }

    public float calculate(float fraction) {
        return from + (to - from) * fraction;
    }

    public float calculateValue(float fraction) {
        return calculate(fraction);
    }
}
