package com.elrovio.widget;

/** Tells a {@link TaskChain} that the current step has finished, so the next one may run. */
public interface ProcessCallback {
    void onFinish();
}
