package com.elrovio.util;

/** Runs a task in the background. */
public class TaskUtils {

    private TaskUtils() {
    }

    public static void run(Runnable task) {
        ThreadExecutor.execute(task);
    }
}
