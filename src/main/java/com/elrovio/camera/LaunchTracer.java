package com.elrovio.camera;

import android.os.SystemClock;

import com.renvozo.library.util.Debug.Debug;

/**
 * Times the app's launch: start() sets the zero point, each mark() logs the time since then and
 * since the previous mark.
 */
public final class LaunchTracer {

    private static final String TAG = "LaunchTracer";
    private static final LaunchTracer INSTANCE = new LaunchTracer();

    private long startTime;
    private long lastTime;

    private LaunchTracer() {
    }

    public static LaunchTracer getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        startTime = SystemClock.elapsedRealtime();
        lastTime = startTime;
    }

    public synchronized void mark(String step) {
        if (startTime == 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        Debug.b(TAG, step + ": " + (now - startTime) + " ms since start, " + (now - lastTime) + " ms since last mark");
        lastTime = now;
    }
}
