/*
 * Singleton that fetches segmentation models. download first checks the model's folder on disk and
 * the shared queue. If the model is absent and not queued, it builds a task that saves a zip
 * beside the folder, a request that puts the task on the queue keyed by the model's ordinal, and a
 * callback that relays events. After the transfer the task unpacks and deletes the zip, and fails
 * if the folder is still empty. Each notification is posted to the main-thread Handler. Listeners
 * sit in a copy-on-write list, so they can be added or removed while a post iterates.
 */
package com.elrovio.materialmanager;

import android.os.Handler;
import android.os.Looper;

import app.core.base.AppContext;

import com.elrovio.materialmanager.download.DownloadException;
import com.elrovio.materialmanager.download.SegmentModel;
import com.elrovio.materialmanager.download.request.BaseMaterialRequest;
import com.elrovio.materialmanager.download.task.BaseDownloadTask;
import com.renvozo.library.kit.io.FileUtils;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import lib.common.util.zip.ZipUtils;

/**
 * Fetches the segmentation models and unpacks each into its own folder; listeners hear the
 * progress and the state (MaterialProgressListener.STATE_) on the main thread.
 */
public class ImageSegmentExecutor {

    private static final ImageSegmentExecutor INSTANCE = new ImageSegmentExecutor();

    /**
     * addIfAbsent keeps a single registration per listener, so adding twice does not double the
     * notifications.
     */
    private final CopyOnWriteArrayList<MaterialProgressListener<ProgressEntity>> listeners = new CopyOnWriteArrayList<>();
    /**
     * One queue for all models, so they download one after another on its worker thread.
     */
    private final BpDownloadQueue queue = new BpDownloadQueue("segment");
    private final Handler main = new Handler(Looper.getMainLooper());

    /** One model's download as the listeners see it. */
    public static class ProgressEntity {
        private final SegmentModel model;
        private final String tag;
        /**
         * Volatile because the download thread writes it and the main-thread posts read it.
         */
        private volatile int progress;

        ProgressEntity(SegmentModel model, String tag) {
            this.model = model;
            this.tag = tag;
        }

        public SegmentModel getModel() {
            return model;
        }

        public String getTag() {
            return tag;
        }

        public int getProgress() {
            return progress;
        }
    }

    public static ImageSegmentExecutor getInstance() {
        return INSTANCE;
    }

    public void addListener(MaterialProgressListener<ProgressEntity> listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(MaterialProgressListener<ProgressEntity> listener) {
        listeners.remove(listener);
    }

    /** The folder a model is unpacked into. */
    public File getModelDir(SegmentModel model) {
        // For example files/segment/<MODEL>, using the enum constant's name.
        return new File(AppContext.get().getFilesDir(), "segment" + File.separator + model.name());
    }

    public boolean isReady(SegmentModel model) {
        // list() is null when the folder is missing. Any entry at all counts as ready; the
        // contents are not checked.
        String[] files = getModelDir(model).list();
        return files != null && files.length > 0;
    }

    /** Fetches a model unless it is here or on its way; a model already here reports ready. */
    public void download(final SegmentModel model, String tag) {
        // A new entity is made on each call, so the tag, not object identity, tells callers'
        // downloads apart.
        final ProgressEntity entity = new ProgressEntity(model, tag);
        if (isReady(model)) {
            state(entity, MaterialProgressListener.STATE_READY, null);
            return;
        }
        // A model that is already queued or running gets no second task, and this call reports
        // nothing. Listeners still hear about the running download.
        if (queue.isWaiting(model.ordinal()) || queue.isExecuting(model.ordinal())) {
            return;
        }
        // The zip lies beside the model folder, e.g. files/segment/<MODEL>.zip.
        final File zip = new File(getModelDir(model).getPath() + ".zip");
        final BaseDownloadTask task = new BaseDownloadTask(model.getUrl(), zip.getPath()) {
            @Override
            public void onDownloadSuccess(DownloadCallback callback, String path) {
                boolean unpacked = ZipUtils.unzip(path, getModelDir(model).getPath());
                // The zip is deleted whether or not the unpack worked.
                new File(path).delete();
                if (unpacked && isReady(model)) {
                    super.onDownloadSuccess(callback, path);
                } else {
                    // Clears a partial unpack, so isReady does not later count leftover files as a
                    // model.
                    FileUtils.deleteFile(getModelDir(model).getPath());
                    super.onDownloadFailed(callback, new DownloadException("unzip failed"));
                }
            }
        };
        BaseMaterialRequest request = new BaseMaterialRequest() {
            @Override
            protected void onCreateTasks(ConcurrentHashMap<String, Float> map, BpDownloadQueue sync, BpDownloadQueue async) {
                // Keyed by the ordinal, so the isWaiting and isExecuting checks above can find
                // this task.
                sync.addTask(task, model.ordinal());
            }

            @Override
            protected BpDownloadQueue provideSyncQueue() {
                return queue;
            }
        };
        task.bindRequest(request);
        request.addCallback(new DownloadCallback() {
            @Override
            public void onStart(BaseDownloadTask t) {
                main.post(() -> {
                    for (MaterialProgressListener<ProgressEntity> l : listeners) {
                        l.onStart();
                    }
                });
                state(entity, MaterialProgressListener.STATE_DOWNLOADING, null);
            }

            @Override
            public void onProgress(BaseDownloadTask t, float progress) {
                // Turns the fraction into whole percent by truncation; for example, 0.456 becomes
                // 45.
                entity.progress = (int) (progress * 100);
                main.post(() -> {
                    for (MaterialProgressListener<ProgressEntity> l : listeners) {
                        // Reads entity.progress when the post runs, so it may show a newer value
                        // than this event carried.
                        l.onProgress(entity, entity.progress);
                    }
                });
            }

            @Override
            public void onSuccess(BaseDownloadTask t, String path) {
                state(entity, MaterialProgressListener.STATE_READY, null);
            }

            @Override
            public void onFailure(BaseDownloadTask t, DownloadException e) {
                // A cancelled task reports STATE_CANCELED and any other failure STATE_FAILED, with
                // the exception message as reasons.
                state(entity, t.isCanceled() ? MaterialProgressListener.STATE_CANCELED
                        : MaterialProgressListener.STATE_FAILED, e.getMessage());
            }
        });
        request.execute();
    }

    private void state(final ProgressEntity entity, final int state, final String reasons) {
        // reasons is null except on failure.
        main.post(() -> {
            for (MaterialProgressListener<ProgressEntity> l : listeners) {
                l.onStateChanged(entity, state, reasons);
            }
        });
    }
}
