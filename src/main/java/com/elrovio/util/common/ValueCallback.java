package com.elrovio.util.common;

/** Callback with one value. */
public interface ValueCallback<T> {
    void onResult(T value);
}
