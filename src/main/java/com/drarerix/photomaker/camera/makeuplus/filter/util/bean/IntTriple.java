/*
 * Mutable holder for three int values, set together in the constructor and changed one at a time
 * through setters.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util.bean;

/**
 * Int Triple
 *
 */

public class IntTriple  {
    private int first ;
    private int third ;
    private int second ;

    /**
     * Parameters come in first, second, third order although the fields are declared first, third,
     * second; each goes to its same-named field.
     */
    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public int getFirst() {
        return first;
    }

    public int getThird() {
        return third;
    }

    public int getSecond() {
        return second;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setThird(int third) {
        this.third = third;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
