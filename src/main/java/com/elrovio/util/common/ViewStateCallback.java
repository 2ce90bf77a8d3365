package com.elrovio.util.common;

/** Callback for a view's show state. */
public interface ViewStateCallback<S, H> {
    void onViewState(S state, H holder);
}
