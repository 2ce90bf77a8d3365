/*
 * Holds the album page's state as LiveData and fills it from MediaStore through MediaLoader, on
 * one background thread. Loading runs on the first ON_START the model receives, and again after
 * deletions. Each load posts the folder list, then picks a folder, reads its images and posts the
 * selection both here and to the process-wide BucketSelectionStore. Background results use
 * postValue, while grid-mode changes and restoreSelection use setValue, so those must be called on
 * the main thread.
 */
package com.beldalor.fgdfg;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.elrovio.album.provider.BucketInfo;
import com.elrovio.cloudalbum.bean.CAImageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The album page's data: the folders MediaStore holds, the chosen folder and its images, and the
 * grid's mode (browse, or select to share or delete).
 */
public class MyPageAlbumModel extends AndroidViewModel implements LifecycleObserver {

    public static final int STATE_BROWSE = 0;
    public static final int STATE_SELECT = 1;

    private final MediaLoader loader;
    /**
     * All loads and deletes run here one at a time, in the order they were submitted, so a reload
     * and a loadBucket call never interleave.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final MutableLiveData<List<CAImageInfo>> images = new MutableLiveData<>();
    private final MutableLiveData<List<BucketInfo>> buckets = new MutableLiveData<>();
    private final MutableLiveData<BucketSelection> bucketSelection = new MutableLiveData<>();
    private final MutableLiveData<Integer> adapterState = new MutableLiveData<>();
    private final MutableLiveData<Integer> removedCount = new MutableLiveData<>();
    private final MutableLiveData<CAImageInfo> singleImage = new MutableLiveData<>();
    private final MutableLiveData<String> resultPath = new MutableLiveData<>();

    /**
     * A selection handed over from an earlier page. While it is set, every reload prefers its
     * folder over the one currently chosen.
     */
    private BucketSelection restored;
    private int shareType;
    /**
     * Makes onStart load only once; later loads come only from explicit reload or loadBucket
     * calls.
     */
    private boolean loaded;

    public MyPageAlbumModel(@NonNull Application application) {
        super(application);
        loader = new MediaLoader(application);
    }

    public MutableLiveData<List<CAImageInfo>> getImages() {
        return images;
    }

    public MutableLiveData<List<BucketInfo>> getBuckets() {
        return buckets;
    }

    public MutableLiveData<BucketSelection> getBucketSelection() {
        return bucketSelection;
    }

    public MutableLiveData<Integer> getAdapterState() {
        return adapterState;
    }

    public MutableLiveData<Integer> getRemovedCount() {
        return removedCount;
    }

    public MutableLiveData<CAImageInfo> getSingleImage() {
        return singleImage;
    }

    public MutableLiveData<String> getResultPath() {
        return resultPath;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /** Loads the folders when the page starts, once. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!loaded) {
            loaded = true;
            reload();
        }
    }

    /** Reads the folders again and opens the restored one, else the chosen one, else the newest. */
    public void reload() {
        executor.execute(() -> {
            List<BucketInfo> list = loader.loadBuckets();
            buckets.postValue(list);
            BucketInfo open = null;
            BucketSelection current = restored != null ? restored : bucketSelection.getValue();
            // Folders are matched by bucket id against the freshly read list. A folder that is
            // gone, for example because all its images were deleted, falls back to the first
            // folder, the newest one in loadBuckets' order. When there are no folders, only the
            // empty list is posted and the images stay as they were.
            if (current != null && current.bucket != null) {
                for (BucketInfo b : list) {
                    if (b.getBucketId() == current.bucket.getBucketId()) {
                        open = b;
                    }
                }
            }
            if (open == null && !list.isEmpty()) {
                open = list.get(0);
            }
            if (open != null) {
                select(open);
            }
        });
    }

    public void loadBucket(BucketInfo bucket) {
        executor.execute(() -> select(bucket));
    }

    private void select(BucketInfo bucket) {
        // Images are always read newest first here, whatever sort type the grid uses. The same
        // selection object goes to the shared store, so a later album page can restore this
        // folder.
        List<CAImageInfo> list = loader.loadImages(bucket.getBucketId(), AlbumPrefs.SORT_NEWEST);
        BucketSelection selection = new BucketSelection(bucket, list);
        BucketSelectionStore.getInstance().getSelection().postValue(selection);
        bucketSelection.postValue(selection);
        images.postValue(list);
    }

    /** Opens the folder of an earlier album page instead of the newest one. */
    public void restoreSelection(BucketSelection selection) {
        // A null selection clears restored and leaves the current values alone. A non-null one
        // shows its images at once, without waiting for a reload.
        restored = selection;
        if (selection != null) {
            bucketSelection.setValue(selection);
            images.setValue(selection.images);
        }
    }

    /** The images a collage can use: no GIFs, and not the photo the collage ends with. */
    public List<CAImageInfo> filterForCollage(List<CAImageInfo> list, String excludePath) {
        List<CAImageInfo> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (CAImageInfo info : list) {
            // With excludePath "a.jpg", a non-GIF a.jpg is dropped and a non-GIF b.jpg is kept. A
            // null excludePath removes only GIFs.
            if (!info.isGif() && (excludePath == null || !excludePath.equals(info.getImagePath()))) {
                result.add(info);
            }
        }
        return result;
    }

    public void prepareShare() {
        adapterState.setValue(STATE_SELECT);
    }

    public void handleFailure() {
        adapterState.setValue(STATE_BROWSE);
    }

    /** Deletes the files of the images and their MediaStore rows, then reloads the folders. */
    public void deleteImages(List<CAImageInfo> list, boolean keepSelectMode) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Copied so the caller can change or clear its own list while the background task runs.
        List<CAImageInfo> copy = new ArrayList<>(list);
        executor.execute(() -> {
            int removed = 0;
            for (CAImageInfo info : copy) {
                File file = new File(info.getImagePath());
                // A file that is already gone still counts as removed and has its row deleted. A
                // file that fails to delete keeps its row and is not counted.
                if (!file.exists() || file.delete()) {
                    getApplication().getContentResolver().delete(
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            android.provider.MediaStore.Images.Media._ID + " = ?",
                            new String[]{String.valueOf(info.getId())});
                    removed++;
                }
            }
            // Posts the number of images actually removed, for example 3 of 4 when one file could
            // not be deleted.
            removedCount.postValue(removed);
            if (!keepSelectMode) {
                adapterState.postValue(STATE_BROWSE);
            }
            // Runs on the executor thread, so this only queues the reload behind the current task;
            // the reload then reads MediaStore after the deletions.
            reload();
        });
    }

    /** No ad fills the album's ad container, so it stays hidden. */
    public void attachAdContainer(View container) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCleared() {
        // shutdownNow drops queued tasks, so a reload still waiting at this point never runs.
        executor.shutdownNow();
    }
}
