/*
 * Decides where use case tasks run and how success and error results reach their callbacks;
 * UseCaseHandler depends on it.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.base.c;

import com.elrovio.util.thread.NamedRunnable;

public interface UseCaseScheduler {

    void execute(NamedRunnable runnable);

    <V extends UseCase.ResponseValue> void notifySuccess(V response, UseCase.UseCaseCallback<V> callback);

    <V extends UseCase.ResponseValue> void notifyError(Integer response, UseCase.UseCaseCallback<V> callback);

}
