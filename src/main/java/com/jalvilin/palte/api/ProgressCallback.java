package com.jalvilin.palte.api;

import androidx.fragment.app.FragmentManager;

/** An ApiCallback that shows a progress dialog with its message while the call runs. */
public abstract class ProgressCallback<T> extends ApiCallback<T> {

    public ProgressCallback(String message, FragmentManager fragmentManager) {
        super(message, fragmentManager);
    }
}
