/*
 * Holds one shared pool of fixed size, built when the class loads, which runs every task given to
 * execute or submit. The named form wraps the task in a NamedRunnable built with that name, whose
 * overridden execute() calls the task. Tasks beyond the thread count wait in an unbounded queue.
 */
package com.elrovio.util;

import com.elrovio.util.thread.NamedRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs background work on a shared pool of worker threads.
 */
public class ThreadExecutor {

    /**
     * Between 2 and 4 threads: a single core gives 2, and six cores give 4.
     */
    private static final int POOL_SIZE = Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors()));

    private static final ExecutorService sPool;

    static {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            // The counter starts at 1 with getAndIncrement, so threads are named ThreadExecutor-1,
            // ThreadExecutor-2 and so on.
            private final AtomicInteger count = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "ThreadExecutor-" + count.getAndIncrement());
                // Daemon threads do not keep the JVM alive.
                t.setDaemon(true);
                return t;
            }
        });
        // Core threads also end after 30 idle seconds, so an idle pool keeps no threads.
        pool.allowCoreThreadTimeOut(true);
        sPool = pool;
    }

    private ThreadExecutor() {
    }

    public static Future<?> submit(Runnable task) {
        return sPool.submit(task);
    }

    public static void execute(Runnable task) {
        sPool.execute(task);
    }

    /** Runs the task with its thread named name. */
    public static void execute(String name, final Runnable task) {
        sPool.execute(new NamedRunnable(name) {
            @Override
            public void execute() {
                task.run();
            }
        });
    }
}
