/*
 * Holds one process-wide pool of fixed size, built when the class loads, which every execute and
 * submit call shares. Tasks beyond the thread count wait in an unbounded queue, so submitting
 * never blocks or rejects for lack of room.
 */
package com.elrovio.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs background tasks on a shared pool of worker threads. */
public final class TaskExecutor {

    /**
     * Between 2 and 4 threads: a single core gives 2, and eight cores give 4.
     */
    private static final int THREADS = Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors()));

    private static final ExecutorService EXECUTOR;

    static {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(THREADS, THREADS, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                // The counter starts at 0 and is incremented before use, so the first thread is
                // TaskExecutor-1.
                Thread t = new Thread(r, "TaskExecutor-" + count.incrementAndGet());
                // Daemon threads do not keep the JVM alive.
                t.setDaemon(true);
                return t;
            }
        });
        // Idle threads end after 30 seconds, core threads included, so an unused pool holds no
        // threads.
        pool.allowCoreThreadTimeOut(true);
        EXECUTOR = pool;
    }

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static Future<?> submit(Runnable task) {
        return EXECUTOR.submit(task);
    }
}
