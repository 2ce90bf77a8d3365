package com.elrovio.util.common;

/** Callback with two values. */
public interface BaseCallback2<A, B> {
    void onCallback(A first, B second);
}
