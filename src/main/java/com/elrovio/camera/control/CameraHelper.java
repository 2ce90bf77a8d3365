package com.elrovio.camera.control;

import com.renvozo.core.effect.MTEffectRenderer;

/**
 * The camera session shared by the camera screens: its renderer and whether a video is being
 * recorded through it.
 */
public class CameraHelper {

    /** Hands the renderer what the camera does. */
    public static class RenderProxy {
        private MTEffectRenderer renderer = new MTEffectRenderer();
        private boolean recording;

        public MTEffectRenderer getRenderer() {
            return renderer;
        }

        public void onRecordStart() {
            recording = true;
        }

        public void onRecordStop() {
            recording = false;
        }

        public boolean isRecording() {
            return recording;
        }
    }

    private static final CameraHelper INSTANCE = new CameraHelper();

    private RenderProxy renderProxy = new RenderProxy();

    public static CameraHelper getInstance() {
        return INSTANCE;
    }

    public RenderProxy renderProxy() {
        return renderProxy;
    }

    /** Starts a new session: a fresh renderer, nothing recording. */
    public void reset() {
        renderProxy = new RenderProxy();
    }
}
