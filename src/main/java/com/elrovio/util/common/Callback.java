package com.elrovio.util.common;

/** Callback with one value. */
public interface Callback<T> {
    void onCallback(T data);
}
