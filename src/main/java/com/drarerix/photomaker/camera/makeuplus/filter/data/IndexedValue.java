/*
 * Pairs a value of any type with an int index; the no-argument constructor leaves the index at 0
 * and the value null.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.data;

public class IndexedValue<T> {

    private int index;
    private T value;

    public IndexedValue() {
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public IndexedValue(T value, int index) {
        this.value = value;
        this.index = index;
    }
}
