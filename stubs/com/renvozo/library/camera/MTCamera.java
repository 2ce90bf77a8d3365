// Stand-in for the maker's camera device SDK (com.renvozo.library.camera): it opens no hardware.
// Opening "succeeds" at once, each preview start hands over one plain grey frame, and taking a
// picture hands over a plain JPEG still (and its Bitmap) of the current aspect ratio, and a
// recording hands over a plain short clip (plain_clip.mp4 beside this file: a 480x640 grey frame
// for one second, H.264 in MP4), through the callback the caller registered, on the caller's thread.
package com.renvozo.library.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MTCamera {

    public static final String FLASH_MODE_OFF = "off";
    public static final String FLASH_MODE_TORCH = "torch";

    public interface Callback {
        void onCameraOpened(boolean frontFacing);

        void onPreviewFrame(Bitmap frame);

        void onPictureTaken(byte[] jpeg, Bitmap picture);

        /** A recording ended: the clip's file and its length. */
        default void onVideoRecorded(String path, long durationMs) {
        }
    }

    /** The clip every recording hands over, and its length. */
    private static final String PLAIN_CLIP = "plain_clip.mp4";
    private static final long PLAIN_CLIP_DURATION_MS = 1000;

    /** The long side of the frames and pictures handed over. */
    private static final int LONG_SIDE = 640;
    private static final int FRAME_COLOR = Color.rgb(128, 128, 128);

    private Callback mCallback;
    private boolean mOpened;
    private boolean mPreviewing;
    private boolean mFrontFacing = true;
    private String mFlashMode = FLASH_MODE_OFF;
    /** Width over height of the frames, e.g. 3f / 4f. */
    private float mAspect = 3f / 4f;
    /** The file being recorded into, null while not recording. */
    private String mRecordingPath;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void open(boolean frontFacing) {
        mFrontFacing = frontFacing;
        mOpened = true;
        if (mCallback != null) {
            mCallback.onCameraOpened(frontFacing);
        }
    }

    public void close() {
        mPreviewing = false;
        mOpened = false;
    }

    public boolean isOpened() {
        return mOpened;
    }

    public boolean isFrontFacing() {
        return mFrontFacing;
    }

    /** Reopens the camera facing the other way. */
    public void switchFacing() {
        boolean previewing = mPreviewing;
        close();
        open(!mFrontFacing);
        if (previewing) {
            startPreview();
        }
    }

    public void setFlashMode(String mode) {
        mFlashMode = mode == null ? FLASH_MODE_OFF : mode;
    }

    public String getFlashMode() {
        return mFlashMode;
    }

    public void setAspectRatio(float widthOverHeight) {
        if (widthOverHeight > 0) {
            mAspect = widthOverHeight;
        }
    }

    public void startPreview() {
        if (!mOpened) {
            return;
        }
        mPreviewing = true;
        if (mCallback != null) {
            mCallback.onPreviewFrame(plainFrame());
        }
    }

    public void stopPreview() {
        mPreviewing = false;
    }

    public boolean isPreviewing() {
        return mPreviewing;
    }

    /** Hands over a still picture; false if the camera is not previewing. */
    public boolean takePicture() {
        if (!mOpened || !mPreviewing) {
            return false;
        }
        Bitmap picture = plainFrame();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        if (mCallback != null) {
            mCallback.onPictureTaken(out.toByteArray(), picture);
        }
        return true;
    }

    /** Starts recording into this file; false if the camera is not previewing. */
    public boolean startRecording(String path) {
        if (!mOpened || !mPreviewing) {
            return false;
        }
        mRecordingPath = path;
        return true;
    }

    /** Ends the recording: its file gets the plain clip, which is handed over. */
    public void stopRecording() {
        String path = mRecordingPath;
        mRecordingPath = null;
        if (path == null) {
            return;
        }
        try (InputStream in = MTCamera.class.getResourceAsStream(PLAIN_CLIP);
             OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return;
        }
        if (mCallback != null) {
            mCallback.onVideoRecorded(path, PLAIN_CLIP_DURATION_MS);
        }
    }

    private Bitmap plainFrame() {
        int width;
        int height;
        if (mAspect <= 1f) {
            height = LONG_SIDE;
            width = Math.max(1, Math.round(LONG_SIDE * mAspect));
        } else {
            width = LONG_SIDE;
            height = Math.max(1, Math.round(LONG_SIDE / mAspect));
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(FRAME_COLOR);
        return bitmap;
    }
}
