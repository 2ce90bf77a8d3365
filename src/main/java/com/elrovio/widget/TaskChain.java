package com.elrovio.widget;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Runs steps one after another on the main thread. Each step gets a {@link ProcessCallback}; the
 * next step runs once the step calls onFinish (from any thread). A step that never calls it ends
 * the chain.
 */
public class TaskChain {

    public interface Step {
        void run(ProcessCallback result);
    }

    private final Queue<Step> steps = new ArrayDeque<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TaskChain addStep(Step step) {
        steps.add(step);
        return this;
    }

    public void start() {
        mainHandler.post(this::runNext);
    }

    private void runNext() {
        final Step step = steps.poll();
        if (step == null) {
            return;
        }
        step.run(new ProcessCallback() {
            private boolean finished;

            @Override
            public void onFinish() {
                synchronized (this) {
                    if (finished) {
                        return;
                    }
                    finished = true;
                }
                mainHandler.post(TaskChain.this::runNext);
            }
        });
    }
}
