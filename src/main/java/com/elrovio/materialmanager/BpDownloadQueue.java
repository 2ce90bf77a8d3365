/*
 * A FIFO list of tasks guarded by the queue's own monitor and drained by at most one worker
 * thread. An add starts a worker when none is alive. The worker takes the head entry, marks it as
 * executing, runs it outside the lock, and clears itself once the list is empty. Integer ids let
 * callers test whether a task is queued or running and cancel it.
 */
package com.elrovio.materialmanager;

import com.elrovio.materialmanager.download.task.BaseDownloadTask;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Runs download tasks one after another on its own thread. Each task is keyed by its material id,
 * so callers can ask whether a material is waiting or executing, and cancel it.
 */
public class BpDownloadQueue {

    /**
     * All tasks added without an id share this value.
     */
    private static final int NO_ID = Integer.MIN_VALUE;

    private final String name;
    private final LinkedList<Entry> waiting = new LinkedList<>();
    private Entry executing;
    private Thread worker;

    private static final class Entry {
        final BaseDownloadTask task;
        final int id;

        Entry(BaseDownloadTask task, int id) {
            this.task = task;
            this.id = id;
        }
    }

    public BpDownloadQueue(String name) {
        this.name = name;
    }

    public void addTask(BaseDownloadTask task) {
        addTask(task, NO_ID);
    }

    public synchronized void addTask(BaseDownloadTask task, int id) {
        waiting.addLast(new Entry(task, id));
        startIfIdle();
    }

    /**
     * Goes ahead of every waiting task, but not ahead of the one already running.
     */
    public synchronized void addTaskFirst(BaseDownloadTask task, int id) {
        waiting.addFirst(new Entry(task, id));
        startIfIdle();
    }

    public synchronized boolean isWaiting(int id) {
        for (Entry e : waiting) {
            if (e.id == id) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean isExecuting(int id) {
        return executing != null && executing.id == id;
    }

    /** Drops a waiting task, or stops the running one. */
    public synchronized void cancel(int id) {
        // Removes every waiting entry with this id, not only the first.
        Iterator<Entry> it = waiting.iterator();
        while (it.hasNext()) {
            if (it.next().id == id) {
                it.remove();
            }
        }
        if (executing != null && executing.id == id) {
            // The running task only receives the cancel call; its own execute decides when to
            // stop.
            executing.task.cancel();
        }
    }

    private void startIfIdle() {
        // A non-null worker is still looping, and its next poll will pick up the new entry.
        if (worker != null) {
            return;
        }
        worker = new Thread(this::runAll, "BpDownloadQueue-" + name);
        worker.start();
    }

    private void runAll() {
        while (true) {
            Entry next;
            synchronized (this) {
                // The poll, and clearing worker on an empty list, happen under the same lock as
                // the adds. So an add either sees a live worker whose loop will take the entry, or
                // sees null and starts a new thread, and no entry is left behind.
                next = waiting.pollFirst();
                executing = next;
                if (next == null) {
                    worker = null;
                    return;
                }
            }
            // Runs without the lock, so adds and status checks do not wait for a download. The
            // executing entry stays set until the next poll.
            next.task.execute();
        }
    }
}
