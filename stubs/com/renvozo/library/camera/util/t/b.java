// Stand-in for the camera SDK's background task runner (com.renvozo.library.camera.util.t.b):
// runs each task on one shared background thread, in order.
package com.renvozo.library.camera.util.t;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "camera-sdk-task");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the task in the background. */
    public static void a(Runnable task) {
        if (task != null) {
            EXECUTOR.execute(task);
        }
    }
}
