/*
 * Holds the options a camera screen opens its camera with: preview offset, which camera faces the
 * user (front by default) and aspect ratio (3:4 by default). The static methods keep the
 * taken-picture folder under the app's internal files directory.
 */
package com.elrovio.camera;

import android.content.Context;

import java.io.File;

import app.core.base.AppContext;

/**
 * Options a camera screen opens its camera with, and where taken pictures are written.
 */
public class CameraConfig {

    private static final String PICTURE_DIR = "camera_pictures";

    /**
     * Stored as given, with no range check.
     */
    private int mPreviewOffset;
    private boolean mFrontFacing = true;
    /** 1: 3:4, 2: 1:1, 3: full screen. */
    private int mRatio = 1;

    /** Prepares the picture directory once at start-up. */
    public static void init() {
        // Creates the folder early so that later writes find it already there.
        getPictureDir(AppContext.getContext());
    }

    public static File getPictureDir(Context context) {
        // Returns the same File whether the folder was just created or already existed.
        File dir = new File(context.getFilesDir(), PICTURE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public void setPreviewOffset(int previewOffset) {
        mPreviewOffset = previewOffset;
    }

    public int getPreviewOffset() {
        return mPreviewOffset;
    }

    public void setFrontFacing(boolean frontFacing) {
        mFrontFacing = frontFacing;
    }

    public boolean isFrontFacing() {
        return mFrontFacing;
    }

    public void setRatio(int ratio) {
        mRatio = ratio;
    }

    public int getRatio() {
        return mRatio;
    }
}
