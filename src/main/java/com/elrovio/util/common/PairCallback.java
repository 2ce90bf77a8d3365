package com.elrovio.util.common;

/** Callback with two results. */
public interface PairCallback<A, B> {
    void onResult(A first, B second);
}
