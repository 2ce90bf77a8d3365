package com.elrovio.util;

import android.os.Handler;
import android.os.Looper;

import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCaseScheduler;
import com.elrovio.util.thread.NamedRunnable;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs use cases on a thread pool, four at a time (the rest wait their turn), and hands their results to the
 * callbacks on the main thread; a use case run without a callback (fire and forget) tells no one.
 */
public class UseCaseThreadPoolScheduler implements UseCaseScheduler {

    private static final int MAX_POOL_SIZE = 4;
    private static final int TIMEOUT_SECONDS = 30;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ThreadPoolExecutor mThreadPoolExecutor = new ThreadPoolExecutor(MAX_POOL_SIZE, MAX_POOL_SIZE,
            TIMEOUT_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    @Override
    public void execute(NamedRunnable runnable) {
        mThreadPoolExecutor.execute(runnable);
    }

    @Override
    public <V extends UseCase.ResponseValue> void notifySuccess(final V response, final UseCase.UseCaseCallback<V> callback) {
        if (callback != null) {
            mHandler.post(() -> callback.onSuccess(response));
        }
    }

    @Override
    public <V extends UseCase.ResponseValue> void notifyError(final Integer response, final UseCase.UseCaseCallback<V> callback) {
        if (callback != null) {
            mHandler.post(() -> callback.onError(response));
        }
    }
}
