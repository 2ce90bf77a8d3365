package com.elrovio.util.thread;

/** A named task that registers a receiver off the main thread. */
public abstract class RegisterReceiverTask extends NamedRunnable {

    public RegisterReceiverTask(String name) {
        super(name);
    }
}
