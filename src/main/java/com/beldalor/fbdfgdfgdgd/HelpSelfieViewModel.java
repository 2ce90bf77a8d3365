package com.beldalor.fbdfgdfgdgd;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.beldalor.fghf.SimpleCameraViewModel;
import com.elrovio.camera.CameraConfig;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Camera of the helper selfie screen. The owner takes a picture of the scene; two anchors are
 * picked in it and, once approved, every preview frame is checked against them so that the helper
 * who holds the phone frames the scene as the owner did. The helper's shots are saved in one
 * folder, the anchor path.
 */
public class HelpSelfieViewModel extends SimpleCameraViewModel {

    /** A taken picture and the device rotation it was taken at. */
    public static class SelfieResult {
        private final Bitmap bitmap;
        private final int rotation;

        public SelfieResult(Bitmap bitmap, int rotation) {
            this.bitmap = bitmap;
            this.rotation = rotation;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public int getRotation() {
            return rotation;
        }
    }

    private static final String ANCHOR_DIR = "help_selfie";
    /** Half the side of the square sampled around an anchor, as a share of the short side. */
    private static final float SAMPLE_SHARE = 0.05f;
    /** Largest colour distance (per channel, 0-255) at which a frame still matches an anchor. */
    private static final int MATCH_TOLERANCE = 24;

    private final MutableLiveData<SelfieResult> captureResult = new MutableLiveData<>();
    private final MutableLiveData<SelfieResult> anchorResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> previewStarted = new MutableLiveData<>();
    private final MutableLiveData<Integer> orientation = new MutableLiveData<>();
    private final MutableLiveData<Boolean> confirmEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> backEvent = new MutableLiveData<>();
    private final MutableLiveData<String> savedPath = new MutableLiveData<>();
    private final MutableLiveData<Integer> remainingCount = new MutableLiveData<>();
    private final MutableLiveData<String> thumbnailPath = new MutableLiveData<>();
    private final MutableLiveData<boolean[]> checkedResult = new MutableLiveData<>();

    private final OrientationEventListener orientationListener;
    private int rotation;
    private boolean assistMode;
    private Bitmap baseBitmap;
    private PointF[] anchorPoints;
    private int[] anchorColors;

    public HelpSelfieViewModel(@NonNull Application application) {
        super(application);
        orientationListener = new OrientationEventListener(application) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                int rounded = ((degrees + 45) / 90 * 90) % 360;
                if (rounded != rotation || orientation.getValue() == null) {
                    rotation = rounded;
                    orientation.setValue(rounded);
                }
            }
        };
        orientationListener.enable();
    }

    public MutableLiveData<SelfieResult> getCaptureResult() {
        return captureResult;
    }

    public MutableLiveData<SelfieResult> getAnchorResult() {
        return anchorResult;
    }

    public MutableLiveData<Boolean> getPreviewStarted() {
        return previewStarted;
    }

    public MutableLiveData<Integer> getOrientation() {
        return orientation;
    }

    public MutableLiveData<Boolean> getConfirmEvent() {
        return confirmEvent;
    }

    public MutableLiveData<Boolean> getBackEvent() {
        return backEvent;
    }

    public MutableLiveData<String> getSavedPath() {
        return savedPath;
    }

    public MutableLiveData<Integer> getRemainingCount() {
        return remainingCount;
    }

    public MutableLiveData<String> getThumbnailPath() {
        return thumbnailPath;
    }

    public MutableLiveData<boolean[]> getCheckedResult() {
        return checkedResult;
    }

    public Bitmap getBaseBitmap() {
        return baseBitmap;
    }

    public PointF[] getAnchorPoints() {
        return anchorPoints;
    }

    /** The folder of the helper's shots. */
    public String getAnchorPath() {
        File dir = new File(CameraConfig.getPictureDir(getApplication()), ANCHOR_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public boolean canTakePicture() {
        return getCamera().isPreviewing() && !Boolean.TRUE.equals(getShowClickBarrierEvent().getValue());
    }

    public void takePicture(boolean fromUser) {
        capture(fromUser, 0);
    }

    /** The still arrives as a bitmap with the rotation it was taken at; nothing is written yet. */
    @Override
    public void onPictureTaken(@NonNull byte[] jpeg, @NonNull Bitmap picture) {
        getShowClickBarrierEvent().setValue(false);
        captureResult.setValue(new SelfieResult(picture, rotation));
    }

    public void pausePreview() {
        getCamera().stopPreview();
    }

    public void resumePreview() {
        getCamera().startPreview();
        previewStarted.setValue(true);
    }

    public void setAssistMode(boolean assist) {
        this.assistMode = assist;
        if (!assist) {
            checkedResult.setValue(null);
        }
    }

    /**
     * Picks the anchors of the owner's picture: one a third and one two thirds across its middle
     * line, each with the colour around it. A missing picture gives a null result.
     */
    public void generateAnchors(SelfieResult result) {
        Bitmap bitmap = result == null ? null : result.getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            anchorResult.setValue(null);
            return;
        }
        float y = bitmap.getHeight() / 2f;
        anchorPoints = new PointF[] {new PointF(bitmap.getWidth() / 3f, y), new PointF(bitmap.getWidth() * 2f / 3f, y)};
        anchorColors = new int[anchorPoints.length];
        for (int i = 0; i < anchorPoints.length; i++) {
            anchorColors[i] = sampleColor(bitmap, anchorPoints[i].x / bitmap.getWidth(), anchorPoints[i].y / bitmap.getHeight());
        }
        baseBitmap = bitmap;
        anchorResult.setValue(result);
    }

    /** In assist mode each frame is checked against the anchors. */
    @Override
    public void onPreviewFrame(@NonNull Bitmap frame) {
        super.onPreviewFrame(frame);
        if (assistMode && anchorColors != null && baseBitmap != null) {
            checkedResult.setValue(checkFrame(frame));
        }
    }

    boolean[] checkFrame(Bitmap frame) {
        boolean[] result = new boolean[anchorColors.length];
        for (int i = 0; i < anchorColors.length; i++) {
            int color = sampleColor(frame, anchorPoints[i].x / baseBitmap.getWidth(), anchorPoints[i].y / baseBitmap.getHeight());
            result[i] = Math.abs(Color.red(color) - Color.red(anchorColors[i])) <= MATCH_TOLERANCE
                    && Math.abs(Color.green(color) - Color.green(anchorColors[i])) <= MATCH_TOLERANCE
                    && Math.abs(Color.blue(color) - Color.blue(anchorColors[i])) <= MATCH_TOLERANCE;
        }
        return result;
    }

    /** The mean colour of the square around (fx, fy), given as shares of the bitmap's size. */
    private static int sampleColor(Bitmap bitmap, float fx, float fy) {
        int half = Math.max(1, Math.round(Math.min(bitmap.getWidth(), bitmap.getHeight()) * SAMPLE_SHARE));
        int cx = Math.round(fx * bitmap.getWidth());
        int cy = Math.round(fy * bitmap.getHeight());
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = Math.max(0, cy - half); y < Math.min(bitmap.getHeight(), cy + half); y++) {
            for (int x = Math.max(0, cx - half); x < Math.min(bitmap.getWidth(), cx + half); x++) {
                int c = bitmap.getPixel(x, y);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
                n++;
            }
        }
        return n == 0 ? Color.BLACK : Color.rgb((int) (r / n), (int) (g / n), (int) (b / n));
    }

    /** Writes a helper's shot into the anchor path; savedPath gets the file, or null on failure. */
    public void savePhoto(Bitmap bitmap) {
        File file = new File(getAnchorPath(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            savedPath.setValue(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            savedPath.setValue(null);
        }
    }

    /**
     * Counts the shots in dir and tells the newest; on resume (fromResume) the newest is also given
     * as the thumbnail.
     */
    public void refreshPhotos(String dir, boolean fromResume) {
        File[] files = new File(dir).listFiles((d, name) -> name.endsWith(".jpg"));
        int count = files == null ? 0 : files.length;
        remainingCount.setValue(count);
        if (fromResume && count > 0) {
            File newest = files[0];
            for (File f : files) {
                if (f.lastModified() > newest.lastModified()) {
                    newest = f;
                }
            }
            thumbnailPath.setValue(newest.getAbsolutePath());
        }
    }

    /** Turns a control so that it stands upright at the device rotation. */
    public void rotateView(View view, int rotation) {
        if (view != null) {
            view.animate().rotation(-rotation).setDuration(250L).start();
        }
    }

    /**
     * Turns a text by degrees around the point (pivotX, pivotY) of its parent, so that it reads
     * upright at the device rotation.
     */
    public void rotateText(TextView textView, float pivotX, float pivotY, double degrees, int rotation, boolean animate) {
        if (textView == null) {
            return;
        }
        textView.setPivotX(pivotX - textView.getLeft());
        textView.setPivotY(pivotY - textView.getTop());
        float target = (float) (degrees % 360);
        if (animate) {
            textView.animate().rotation(target).setDuration(250L).start();
        } else {
            textView.setRotation(target);
        }
    }

    @Override
    protected void onCleared() {
        orientationListener.disable();
        super.onCleared();
    }
}
