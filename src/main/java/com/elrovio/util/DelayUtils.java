/*
 * Wraps one Handler on the main looper and one cached thread pool, both created when the class
 * loads. Most methods are aliases for post, postDelayed or removeCallbacks on that handler.
 * runOnMainThread may run the task synchronously, and runAsync is the only method that leaves the
 * main thread.
 */
package com.elrovio.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread's Handler, now or after a delay, and small jobs off it.
 */
public class DelayUtils {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool reuses idle threads and creates new ones without bound while all are busy.
     */
    private static final ExecutorService sAsync = Executors.newCachedThreadPool();

    private DelayUtils() {
    }

    public static Handler getMainHandler() {
        return sMainHandler;
    }

    public static Handler getHandler() {
        return sMainHandler;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void post(Runnable runnable) {
        sMainHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        sMainHandler.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        sMainHandler.postDelayed(runnable, delayMillis);
    }

    public static void postToMainThread(Runnable runnable) {
        sMainHandler.post(runnable);
    }

    /** Runs at once when already on the main thread, else posts to it. */
    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the task finishes before this call returns, whereas post would queue
        // it behind pending messages.
        if (isMainThread()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void runOnUi(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void runAsync(Runnable runnable) {
        sAsync.execute(runnable);
    }

    public static void remove(Runnable runnable) {
        removeCallbacks(runnable);
    }

    public static void removeCallbacks(Runnable runnable) {
        // Null is ignored; only pending posts of this exact Runnable instance are removed, delayed
        // ones included.
        if (runnable != null) {
            sMainHandler.removeCallbacks(runnable);
        }
    }
}
