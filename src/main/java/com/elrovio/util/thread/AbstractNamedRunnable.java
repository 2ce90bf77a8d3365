package com.elrovio.util.thread;

/** A named task for ThreadExecutor. */
public abstract class AbstractNamedRunnable extends NamedRunnable {

    public AbstractNamedRunnable(String name) {
        super(name);
    }
}
