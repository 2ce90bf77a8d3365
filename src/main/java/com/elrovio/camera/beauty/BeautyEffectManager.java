package com.elrovio.camera.beauty;

import android.util.SparseIntArray;

import com.elrovio.camera.control.CameraHelper;
import com.renvozo.core.effect.MTEffectRenderer;

/**
 * The beauty levels applied in the current camera session, by beauty type. They go to the
 * session's renderer and are kept here, so they can be sent again to a new renderer.
 */
public class BeautyEffectManager {

    private static final BeautyEffectManager INSTANCE = new BeautyEffectManager();

    private final SparseIntArray levels = new SparseIntArray();

    public static BeautyEffectManager getInstance() {
        return INSTANCE;
    }

    private static MTEffectRenderer renderer() {
        return CameraHelper.getInstance().renderProxy().getRenderer();
    }

    public synchronized void apply(int beautyType, int level) {
        levels.put(beautyType, level);
        renderer().setBeautyLevel(beautyType, level);
    }

    /** Sends the kept levels to the session's renderer again. */
    public synchronized void refresh() {
        MTEffectRenderer renderer = renderer();
        for (int i = 0; i < levels.size(); i++) {
            renderer.setBeautyLevel(levels.keyAt(i), levels.valueAt(i));
        }
    }

    /** Sets every applied beauty type back to 0 and forgets it. */
    public synchronized void clear() {
        MTEffectRenderer renderer = renderer();
        for (int i = 0; i < levels.size(); i++) {
            renderer.setBeautyLevel(levels.keyAt(i), 0);
        }
        levels.clear();
    }

    /** Clears the levels and turns beauty back on, as for a new shot. */
    public synchronized void reset() {
        clear();
        renderer().setBeautyEnabled(true);
    }
}
