package com.beldalor.hgjghjgh;

import com.bumptech.glide.Glide;

import app.core.base.AppContext;

/** Frees the memory the AI editing pages leave behind once a page closes. */
public final class AiEditorReleaser {

    private AiEditorReleaser() {
    }

    /** Drops the decoded pictures Glide keeps in memory; call on the main thread. */
    public static void release() {
        Glide.get(AppContext.getContext()).clearMemory();
    }
}
