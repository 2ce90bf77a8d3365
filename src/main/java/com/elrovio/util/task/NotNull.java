package com.elrovio.util.task;

import com.elrovio.util.thread.NamedRunnable;

/** A named task for the task executor. */
public abstract class NotNull extends NamedRunnable {

    public NotNull(String name) {
        super(name);
    }
}
