/*
 * Stand-in for the video SDK's render host: a TextureView whose surface it hands out, telling its
 * Listener when the surface comes and goes and when the host is shut down.
 */
package com.renvozo.mtmvcore.backend.android;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public class ApplicationHost implements TextureView.SurfaceTextureListener {

    public interface Listener {
        void onPreviewCreated();

        void onPreviewDestroyed();

        void onExit();
    }

    private final TextureView textureView;
    private Listener listener;
    private Surface surface;
    private boolean exited;

    public ApplicationHost(Context context) {
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
    }

    public TextureView getView() {
        return textureView;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The surface to draw into, or null while there is none. */
    public Surface getSurface() {
        return surface;
    }

    /** Shuts the host down: its surface is released and the listener told. */
    public void exit() {
        if (exited) {
            return;
        }
        exited = true;
        releaseSurface();
        if (listener != null) {
            listener.onExit();
        }
    }

    private void releaseSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        releaseSurface();
        surface = new Surface(texture);
        if (listener != null) {
            listener.onPreviewCreated();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // the listener lets go of the surface before it is released
        if (listener != null) {
            listener.onPreviewDestroyed();
        }
        releaseSurface();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
