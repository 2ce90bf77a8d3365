/*
 * Downloads one url to a file path and relays the task's reports to the request it is bound to.
 * execute() reports the start, fetches through DownloadManager, and then reports success or
 * failure. Each of the task's DownloadCallback methods forwards to the bound request, and drops
 * the report when no request is bound.
 */
package com.elrovio.materialmanager.download.task;

import com.elrovio.materialmanager.DownloadCallback;
import com.elrovio.materialmanager.download.DownloadException;
import com.elrovio.materialmanager.download.DownloadManager;
import com.elrovio.materialmanager.download.request.BaseMaterialRequest;

import java.io.File;

/**
 * Fetches one material file from its url into targetPath. Subclasses unpack the file in
 * onDownloadSuccess and then report through super; every report reaches the bound request.
 */
public class BaseDownloadTask implements DownloadCallback {

    protected final String url;
    protected final String targetPath;
    private BaseMaterialRequest request;
    /**
     * Volatile, so a cancel() made on another thread is seen by the thread that runs the task.
     */
    private volatile boolean canceled;

    public BaseDownloadTask(String url, String targetPath) {
        this.url = url;
        this.targetPath = targetPath;
    }

    public void bindRequest(BaseMaterialRequest request) {
        this.request = request;
    }

    public BaseMaterialRequest getRequest() {
        return request;
    }

    public String getUrl() {
        return url;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** Runs on the queue's thread. */
    public void execute() {
        onStart(this);
        File target = new File(targetPath);
        try {
            // The task is handed to fetch as its callback, so whatever fetch reports goes through
            // the methods below to the request.
            DownloadManager.getInstance().fetch(url, target, this);
        } catch (DownloadException e) {
            // A failed fetch leaves no partial file at the target. The return keeps
            // onDownloadSuccess from running after a failure.
            target.delete();
            onDownloadFailed(this, e);
            return;
        }
        onDownloadSuccess(this, target.getPath());
    }

    /**
     * Subclasses override this to post-process the file and then call super. A null callback
     * reports nothing.
     */
    public void onDownloadSuccess(DownloadCallback callback, String path) {
        if (callback != null) {
            callback.onSuccess(this, path);
        }
    }

    public void onDownloadFailed(DownloadCallback callback, DownloadException e) {
        if (callback != null) {
            callback.onFailure(this, e);
        }
    }

    @Override
    public void onStart(BaseDownloadTask task) {
        if (request != null) {
            request.onStart(task);
        }
    }

    @Override
    public void onProgress(BaseDownloadTask task, float progress) {
        if (request != null) {
            request.onProgress(task, progress);
        }
    }

    @Override
    public void onSuccess(BaseDownloadTask task, String path) {
        if (request != null) {
            request.onSuccess(task, path);
        }
    }

    @Override
    public void onFailure(BaseDownloadTask task, DownloadException e) {
        if (request != null) {
            request.onFailure(task, e);
        }
    }
}
