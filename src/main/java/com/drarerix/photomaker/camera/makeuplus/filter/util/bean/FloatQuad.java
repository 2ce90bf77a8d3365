/*
 * Plain mutable holder for four float values, read and written through getters and setters.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util.bean;

public class FloatQuad {

    /**
     * These are package-private and no constructor sets them, so all four start at 0f and classes
     * in this package may change them directly.
     */
    float first;
    float second;
    float third;
    float fourth;

    public float getFourth() {
        return fourth;
    }

    public float getFirst() {
        return first;
    }

    public float getSecond() {
        return second;
    }

    public float getThird() {
        return third;
    }

    public void setFirst(float val) {
        this.first = val;
    }

    public void setSecond(float val) {
        this.second = val;
    }

    public void setThird(float val) {
        this.third = val;
    }

    public void setFourth(float fourth) {
        this.fourth = fourth;
    }
}
