/*
 * Central helpers for running work on the main thread and on a shared background pool. Main-thread
 * work goes through a single Handler bound to the main looper, created when the class loads.
 * Background work goes to an executor that is built lazily on first use, unless one was supplied
 * through setBackgroundExecutor. When the built-in pool overflows, the oldest queued task is
 * dropped, and a dropped RunnableTask is told through onDiscarded.
 */
package com.renvozo.library.abtesting.util;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.annotation.NonNull;

import com.jalvilin.rary.aloci.sdk.logging.SdkLogger;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 所有和 Thread 相关相关的全局管理
 */

public class ThreadUtils {
    private static final String TAG = "e";
    private static Executor backgroundExecutor;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Lets a task learn that it was removed from the queue without running, so it can react; plain
     * Runnables are dropped silently.
     */
    public interface RunnableTask extends Runnable {
        void onDiscarded();
    }

    public static String getCurrentThreadName() {
        return currentThread().getName();
    }

    public static boolean isCurrentThreadInterrupted() {
        return currentThread().isInterrupted();
    }

    public static void setCurrentThreadName(String name) {
        currentThread().setName(name);
    }

    public static Thread currentThread() {
        return Thread.currentThread();
    }

    /**
     * The runnable runs immediately on the main looper's thread and is posted otherwise, so the
     * caller cannot assume it has finished when this returns.
     */
    public static void runOnMainUI(@NonNull Runnable runnable) {
        SdkLogger.log(TAG, "runOnMainUI runnable = " + runnable);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    // Adds the idle handler to the main thread's message queue
    public static void addIdleHandler2(final MessageQueue.IdleHandler idleHandler) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Looper.myQueue().addIdleHandler(idleHandler);
        } else {
            runOnMainUI(new Runnable() {
                @Override
                public void run() {
                    Looper.myQueue().addIdleHandler(idleHandler);
                }
            });
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == currentThread();
    }

    /**
     * Shuts down the previous executor only if it is an ExecutorService. Its already queued tasks
     * still run, and the new executor receives only later work.
     */
    public static void setBackgroundExecutor(Executor backgroundExecutor) {
        if (ThreadUtils.backgroundExecutor != null && ThreadUtils.backgroundExecutor instanceof ExecutorService) {
            ((ExecutorService) ThreadUtils.backgroundExecutor).shutdown();
        }
        ThreadUtils.backgroundExecutor = backgroundExecutor;
    }

    public static void executeInBackground(@NonNull Runnable runnable) {
        if (backgroundExecutor == null) {
            // With zero core threads, tasks go into the 20-slot queue and one worker starts when
            // none is alive. More workers, up to 4, are added only once the queue is full. A task
            // arriving while 4 workers are busy and 20 tasks wait goes to DiscardOldestPolicy, and
            // idle workers exit after 20 ms.
            backgroundExecutor = new ThreadPoolExecutor(
                    0, 4,
                    20, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(20),
                    new ThreadFactory() {
                        private static final String THREAD_NAME_PREFIX = "temmo_background_single";
                        private final AtomicInteger threadNumber = new AtomicInteger(1);
                        private final ThreadGroup threadGroup;

                        {
                            SecurityManager s = System.getSecurityManager();
                            threadGroup = (s != null) ? s.getThreadGroup() :
                                    currentThread().getThreadGroup();
                        }

                        @Override
                        public Thread newThread(@NonNull Runnable runnable) {
                            // Threads are non-daemon, numbered from 1 after the prefix, and run
                            // one step below normal priority; a stack size of 0 means the platform
                            // default.
                            Thread t = new Thread(threadGroup, runnable,
                                    THREAD_NAME_PREFIX + threadNumber.getAndIncrement(),
                                    0);
                            if (t.isDaemon())
                                t.setDaemon(false);
                            if (t.getPriority() != Thread.NORM_PRIORITY - 1) {
                                t.setPriority(Thread.NORM_PRIORITY - 1);
                            }
                            return t;
                        }
                    }, new DiscardOldestPolicy()
            );
        }
        backgroundExecutor.execute(runnable);
    }

    public static void postOnMainUI(Runnable runnable) {
        SdkLogger.log(TAG, "postOnMainUI runnable = " + runnable);
        mainHandler.post(runnable);
    }

    public static void postAtFrontOfMainQueue(@NonNull Runnable runnable) {
        mainHandler.postAtFrontOfQueue(runnable);
    }

    public static void postMainAtTime(@NonNull Runnable runnable, long uptimeMillis) {
        mainHandler.postAtTime(runnable, uptimeMillis);
    }

    public static void removeMainCallbacks(@NonNull Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    public static void removeAllMainCallbacks() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public static void runOnMainUIDelayed(@NonNull Runnable runnable, long delay) {
        SdkLogger.log(TAG, "runOnMainUI runnable = " + runnable + " delay = " + delay);
        mainHandler.postDelayed(runnable, delay);
    }

    private static class DiscardOldestPolicy implements RejectedExecutionHandler {

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
            // After shutdown the new task is dropped silently. Otherwise the head of the queue,
            // the oldest waiting task, is removed and the new task is submitted again.
            if (!e.isShutdown()) {
                Runnable poll = e.getQueue().poll();
                if (poll instanceof RunnableTask) {
                    ((RunnableTask) poll).onDiscarded();
                }
                e.execute(r);
            }
        }
    }
}
