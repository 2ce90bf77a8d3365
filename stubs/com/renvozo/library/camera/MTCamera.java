// Stand-in for the maker's camera device SDK (com.renvozo.library.camera): it opens no hardware.
// Opening "succeeds" at once, each preview start hands over one plain grey frame, and taking a
// picture hands over a plain JPEG still (and its Bitmap) of the current aspect ratio, through the
// callback the caller registered, on the caller's thread.
package com.renvozo.library.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

public class MTCamera {

    public static final String FLASH_MODE_OFF = "off";
    public static final String FLASH_MODE_TORCH = "torch";

    public interface Callback {
        void onCameraOpened(boolean frontFacing);

        void onPreviewFrame(Bitmap frame);

        void onPictureTaken(byte[] jpeg, Bitmap picture);
    }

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
