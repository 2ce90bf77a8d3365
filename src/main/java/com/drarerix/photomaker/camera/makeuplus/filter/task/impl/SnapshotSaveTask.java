/*
 * Writes a bitmap into a snapshot folder under external storage and reports the saved path. The
 * input holds the bitmap only through a weak reference, so it may already be collected when the
 * task runs. In that case no callback fires. On every path that reaches the bitmap, the task
 * recycles it, so the caller must not draw it afterwards. Success carries the file path, and
 * failures call onError with requestCode.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.task.impl;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 保存快照功能
 */

public class SnapshotSaveTask extends UseCase<SnapshotSaveTask.SnapshotInput, SnapshotSaveTask.SnapshotResult> {

    private static final String SNAPSHOT_DIR = "/BPSnapshot/";
    private static final String PNG_EXT = ".png";

    @Override
    protected void executeUseCase(SnapshotInput param) {
        String outPath = "";
        // Only the last directory is created, because mkdir does not create missing parents.
        File psDir = new File(Environment.getExternalStorageDirectory().getPath() + SNAPSHOT_DIR);
        if (!psDir.exists()) {
            boolean mkdirStatus = psDir.mkdir();
            // If the directory cannot be created, the bitmap is recycled and the caller gets the
            // error.
            if (!mkdirStatus) {
                if (param.getBitmapRef().get() != null) {
                    param.getBitmapRef().get().recycle();
                }
                getUseCaseCallback().onError(requestCode);
                return;
            }
        }

        Bitmap bitmap = param.getBitmapRef().get();
        // A collected bitmap ends the task with no callback at all.
        if (bitmap == null) {
            return;
        }
        // The file name is the current time in milliseconds plus the extension, for example
        // 123456789.png.
        File bmpFile = new File(psDir, System.currentTimeMillis() + PNG_EXT);
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(bmpFile);
            // Quality 20 is on the 0 to 100 scale that compress accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, os);
            os.flush();
            os.close();
            // outPath is set only after the write and close finish without an exception, so an
            // empty outPath later means failure.
            outPath = bmpFile.getPath();
        } catch (FileNotFoundException e) {
            Debug.logException(e);
        } catch (IOException e) {
            Debug.logException(e);
        } finally {
            if (os != null) {
                try {
                    // Closing again covers the case where an exception skipped the close inside
                    // the try block.
                    os.close();
                } catch (IOException e) {
                    Debug.logException(e);
                }
            }
            // Recycling sits in finally so the bitmap is released whether or not the write
            // succeeded.
            bitmap.recycle();
        }

        // Success is reported with the non-empty path; a failed write is logged and reported as
        // an error.
        if (!TextUtils.isEmpty(outPath)) {
            getUseCaseCallback().onSuccess(new SnapshotResult(outPath));
        } else {
            getUseCaseCallback().onError(requestCode);
        }
    }


    public static class SnapshotInput implements RequestValues {
        private WeakReference<Bitmap> bitmapRef;

        public SnapshotInput(Bitmap bitmap) {
            this.bitmapRef = new WeakReference<Bitmap>(bitmap);
        }

        public WeakReference<Bitmap> getBitmapRef() {
            return bitmapRef;
        }
    }

    public static class SnapshotResult implements ResponseValue {
        private String path;

        public SnapshotResult(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
