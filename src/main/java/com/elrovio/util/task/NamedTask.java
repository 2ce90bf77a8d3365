package com.elrovio.util.task;

/**
 * A Runnable with a name: while it runs, the worker thread carries the name, so thread dumps and
 * logs show which task is running. Subclasses put their work in one of the hooks, which run in
 * the order execute, onRun, doTask (each calls the next by default).
 */
public abstract class NamedTask implements Runnable {

    private final String name;

    public NamedTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        if (name != null) {
            thread.setName(name);
        }
        try {
            execute();
        } finally {
            thread.setName(oldName);
        }
    }

    public void execute() {
        onRun();
    }

    public void onRun() {
        doTask();
    }

    public void doTask() {
    }
}
