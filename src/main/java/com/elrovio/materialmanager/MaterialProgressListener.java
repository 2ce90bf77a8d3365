package com.elrovio.materialmanager;

/** Hears a material download: its start, its progress (0..100) and its state changes. */
public interface MaterialProgressListener<T> {
    int STATE_READY = 1;
    int STATE_FAILED = 2;
    int STATE_CANCELED = 3;
    int STATE_DOWNLOADING = 4;

    void onStart();

    void onProgress(T entity, int progress);

    /** state is one of the STATE_ values; reasons says why a download failed. */
    void onStateChanged(T entity, int state, String reasons);
}
