/*
 * Runs use cases on a scheduler and sends their results back through that same scheduler. execute
 * stores the request values on the use case and replaces the caller's callback with a wrapper. It
 * then hands the scheduler a named task that runs the use case. When the use case reports through
 * its callback, the wrapper passes the result to the scheduler's notify methods, which call the
 * caller's callback.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.base.c;

import com.elrovio.util.UseCaseThreadPoolScheduler;
import com.elrovio.util.thread.NamedRunnable;

/**
 * Runs {@link UseCase}s using a {@link UseCaseScheduler}.
 */
public class UseCaseHandler {

    /**
     * Created once, lazily, by getInstance; volatile makes the double-checked lock publish a fully
     * built handler.
     */
    private static volatile UseCaseHandler INSTANCE = null;

    private final UseCaseScheduler scheduler;

    private UseCaseHandler(UseCaseScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static UseCaseHandler getInstance() {
        if (null == INSTANCE){
            synchronized (UseCaseHandler.class){
                if (null == INSTANCE){
                    INSTANCE = new UseCaseHandler(new UseCaseThreadPoolScheduler());
                }
            }
        }
        return INSTANCE;
    }

    public <T extends UseCase.RequestValues, R extends UseCase.ResponseValue> void execute(
            final UseCase<T, R> useCase, T values, UseCase.UseCaseCallback<R> callback) {
        // Values and callback are kept on the use case object, so starting the same instance again
        // replaces them, even while an earlier run is still pending.
        useCase.setRequestValues(values);
        useCase.setUseCaseCallback(new UseCaseHandler.CallbackWrapper<R>(callback, this));

        // The task is named after the use case's simple class name plus -UseCaseTask.
        scheduler.execute(new NamedRunnable(useCase.getClass().getSimpleName()+"-UseCaseTask") {
            @Override
            public void execute() {
                useCase.execute();
            }
        });
    }

    private <V extends UseCase.ResponseValue> void notifyError(Integer response, UseCase.UseCaseCallback<V> callback) {
        scheduler.notifyError(response, callback);
    }

    public <V extends UseCase.ResponseValue> void notifySuccess(V response, UseCase.UseCaseCallback<V> callback) {
        scheduler.notifySuccess(response, callback);
    }

    /**
     * 包装Callback
     * @param <V>
     */
    private static final class CallbackWrapper<V extends UseCase.ResponseValue> implements UseCase.UseCaseCallback<V> {

        private final UseCase.UseCaseCallback<V> callback;
        private final UseCaseHandler useCaseHandler;

        public CallbackWrapper(UseCase.UseCaseCallback<V> callback, UseCaseHandler useCaseHandler) {
            this.callback = callback;
            this.useCaseHandler = useCaseHandler;
        }

        @Override
        public void onSuccess(V response) {
            useCaseHandler.notifySuccess(response, callback);
        }

        @Override
        public void onError(Integer response) {
            useCaseHandler.notifyError(response, callback);
        }

    }
}
