/*
 * Lazily creates a single fixed thread pool, sized to the processor count but at least two
 * threads, using double-checked locking on a volatile field; every caller gets the same pool.
 */
package com.beldalor.hjkhjkhjkhj.patchedworld.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared background executor of the puzzle and batch tasks. */
public class ThreadPools {

    private static volatile ExecutorService executor;

    public static ExecutorService getExecutor() {
        if (executor == null) {
            synchronized (ThreadPools.class) {
                if (executor == null) {
                    executor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
                }
            }
        }
        return executor;
    }
}
