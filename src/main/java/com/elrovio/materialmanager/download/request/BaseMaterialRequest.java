/*
 * Holds the callbacks and the per-url progress of one material fetch. execute() takes the
 * subclass's sync queue and lets the subclass queue its tasks. Each task then reports back through
 * the DownloadCallback methods here. Those methods record progress and pass every report on to all
 * added callbacks, in the order they were added.
 */
package com.elrovio.materialmanager.download.request;

import com.elrovio.materialmanager.BpDownloadQueue;
import com.elrovio.materialmanager.DownloadCallback;
import com.elrovio.materialmanager.download.DownloadException;
import com.elrovio.materialmanager.download.task.BaseDownloadTask;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One material to fetch. execute() lets the subclass queue its tasks; what the tasks report
 * (start, progress, success, failure) goes on to the callbacks added here.
 */
public abstract class BaseMaterialRequest implements DownloadCallback {

    /**
     * Holds the latest progress for each task url. An entry is dropped on success or failure, so
     * the map only holds tasks that are still under way.
     */
    private final ConcurrentHashMap<String, Float> taskProgressMap = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so a callback added while a task's thread is looping over the list does not
     * disturb that loop; the report in progress goes only to the callbacks present when it began.
     */
    private final CopyOnWriteArrayList<DownloadCallback> callbacks = new CopyOnWriteArrayList<>();

    protected abstract void onCreateTasks(ConcurrentHashMap<String, Float> taskProgressMap,
                                          BpDownloadQueue syncQueue, BpDownloadQueue asyncQueue);

    protected abstract BpDownloadQueue provideSyncQueue();

    /**
     * Subclasses may override this; when it returns false, execute() queues nothing.
     */
    public boolean isCanExecute() {
        return true;
    }

    /**
     * A null callback is skipped. Returning this lets calls be chained, as in
     * request.addCallback(a).addCallback(b).execute().
     */
    public BaseMaterialRequest addCallback(DownloadCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
        return this;
    }

    public void execute() {
        if (isCanExecute()) {
            // The async queue is always passed as null from here.
            onCreateTasks(taskProgressMap, provideSyncQueue(), null);
        }
    }

    protected void cancelTask(int id) {
        BpDownloadQueue queue = provideSyncQueue();
        if (queue != null) {
            queue.cancel(id);
        }
    }

    @Override
    public void onStart(BaseDownloadTask task) {
        for (DownloadCallback c : callbacks) {
            c.onStart(task);
        }
    }

    @Override
    public void onProgress(BaseDownloadTask task, float progress) {
        taskProgressMap.put(task.getUrl(), progress);
        for (DownloadCallback c : callbacks) {
            c.onProgress(task, progress);
        }
    }

    @Override
    public void onSuccess(BaseDownloadTask task, String path) {
        taskProgressMap.remove(task.getUrl());
        for (DownloadCallback c : callbacks) {
            c.onSuccess(task, path);
        }
    }

    @Override
    public void onFailure(BaseDownloadTask task, DownloadException e) {
        taskProgressMap.remove(task.getUrl());
        for (DownloadCallback c : callbacks) {
            c.onFailure(task, e);
        }
    }
}
