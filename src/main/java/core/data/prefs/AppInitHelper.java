package core.data.prefs;

import com.elrovio.camera.ardata.ArDataLoader;
import com.elrovio.materialmanager.MaterialManager;

import app.core.base.AppContext;

/**
 * The start-up work left to the home screen: once a process, the built-in materials are loaded off
 * the main thread and the AR data is fetched.
 */
public final class AppInitHelper {

    private static volatile boolean initialized;

    private AppInitHelper() {
    }

    public static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        new Thread(() -> MaterialManager.getInstance(AppContext.getContext())
                .checkMaterials(AppContext.getContext()), "AppInit").start();
        if (!ArDataLoader.isLoaded(AppContext.getContext())) {
            new ArDataLoader(AppContext.getContext()).load();
        }
    }
}
