// Replacement for the maker's APM (app performance) reporter: u() is the reporter, c(enabled)
// turns reporting on or off, d() is the app-start measure and its b() records the time from
// process start until now. Records go to android.util.Log and are kept in memory; no network.
package com.renvozo.library.camera.statistics.event;

import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ApmEventReporter {
    private static final String TAG = "ApmEventReporter";
    private static final ApmEventReporter INSTANCE = new ApmEventReporter();

    private volatile boolean enabled;
    private final StartupEvent startup = new StartupEvent();
    private final List<String> records = new ArrayList<>();

    public static ApmEventReporter u() {
        return INSTANCE;
    }

    public void c(boolean enabled) {
        this.enabled = enabled;
        Log.d(TAG, "enabled " + enabled);
    }

    public StartupEvent d() {
        return startup;
    }

    private void record(String event) {
        if (!enabled) {
            return;
        }
        synchronized (records) {
            records.add(event);
        }
        Log.d(TAG, event);
    }

    /** The app-start measure. */
    public class StartupEvent {
        public void b() {
            long ms = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
            record("app_start " + ms + " ms");
        }
    }
}
