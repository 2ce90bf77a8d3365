package com.elrovio.util.common;

/** Callback for a view holder with its show state. */
public interface ViewHolderCallback<S, H> {
    void onResult(S state, H holder);
}
