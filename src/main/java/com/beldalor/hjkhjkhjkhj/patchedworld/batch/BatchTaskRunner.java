/*
 * Runs a batch of Callable tasks at the same time on a shared executor and collects their return
 * values in submission order. Callers add tasks and then call execute. execute gives every task
 * the same latch, submits each one, waits until all have counted down, then reads each Future in
 * turn. A task whose process throws is logged and left out, so the result list can be shorter than
 * the task list. The three lists persist until clear, so a second execute without clear resubmits
 * the earlier tasks and appends to the earlier results.
 */
package com.beldalor.hjkhjkhjkhj.patchedworld.batch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldalor.hjkhjkhjkhj.patchedworld.util.ThreadPools;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class BatchTaskRunner<T> {

    /**
     * Tasks queued by add, in insertion order; execute walks this order both when attaching and
     * when submitting.
     */
    private final List<BatchTask> tasks = new LinkedList<>();
    private final List<Future<?>> futures = new LinkedList<>();
    private final List<T> results = new LinkedList<>();

    /**
     * Returns this so several add calls can be chained before execute.
     */
    public BatchTaskRunner add(@NonNull BatchTask task) {
        tasks.add(task);
        return this;
    }

    @NonNull
    public List<T> execute() {
        // One latch count per task. Each task counts down after its process call returns or throws,
        // so await returns once all have run. With no tasks the count is zero and the result is an empty
        // list.
        int count = tasks.size();
        CountDownLatch countDownLatch = new CountDownLatch(count);

        for (BatchTask task : tasks) {
            // The latch must be attached before any task is submitted, because call counts it down
            // and would fail on a null latch.
            task.attachLatch(countDownLatch);
        }

        for (BatchTask task : tasks) {
            Future<?> future = ThreadPools.getExecutor().submit(task);
            futures.add(future);
        }

        try {
            countDownLatch.await();
            for (Future<?> future : futures) {
                try {
                    Object o = future.get();
                    // Results are appended in submission order, not completion order.
                    results.add((T) o);
                } catch (ExecutionException e) {
                    // A task that threw has no entry, so later results shift up by one.
                    e.printStackTrace();
                }
            }
        } catch (InterruptedException e) {
            // An interrupt during await or get ends collection early and returns whatever was
            // gathered so far.
            e.printStackTrace();
        }

        // The internal list itself is returned, so a later clear also empties the list the caller
        // holds.
        return results;
    }

    public void clear() {
        tasks.clear();
        futures.clear();
        futures.clear();
        results.clear();
    }

    /**
     * Subclasses implement process; call wraps it so the latch is counted down even when process
     * throws, which keeps execute from waiting forever.
     */
    public abstract static class BatchTask<Result,Argument> implements Callable<Result> {

        private CountDownLatch latch;
        private Argument argument;

        public BatchTask(@Nullable Argument argument) {
            this.argument = argument;
        }

        public abstract Result process(@NonNull Argument argument);

        @Override
        public Result call() {
            Result call;
            try {
                call = process(argument);
            } finally {
                latch.countDown();
            }

            return call;
        }

        private void attachLatch(@NonNull CountDownLatch latch) {
            this.latch = latch;
        }

    }

}
