package com.elrovio.materialmanager;

import com.elrovio.materialmanager.download.DownloadException;
import com.elrovio.materialmanager.download.task.BaseDownloadTask;

/** What a material download reports: start, progress (0..1), success with the saved file, failure. */
public interface DownloadCallback {
    void onStart(BaseDownloadTask task);

    void onProgress(BaseDownloadTask task, float progress);

    void onSuccess(BaseDownloadTask task, String path);

    void onFailure(BaseDownloadTask task, DownloadException e);
}
