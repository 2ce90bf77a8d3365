/*
 * Checks a picked photo off the main thread and, on request, finds the faces on it. Each public
 * entry queues its work on one shared single-thread executor, so checks and detections from all
 * callers run one at a time, in the order they were queued. The result is posted back to the main
 * looper and dropped, with the callback never called, if the activity is finishing by then.
 * detectFaces runs check, then decode to a downsampled even-width RGB_565 copy, then detect, which
 * turns FaceDetector hits into FaceData rectangles given as ratios of that copy.
 * PermissionRequester is a separate helper for the read-pictures permission.
 */
package com.beldalor.fgdfg.album;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.media.FaceDetector;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renvozo.core.types.FaceData;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import core.common.app.toast.ToastUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The album's checks on a picked photo: that it can be read at all (verifyPhoto, checkPhoto), and
 * the faces on it (detectFaces, Android's FaceDetector on a copy of at most 1024 px). Results come
 * back on the main thread; errCode 0 is success.
 */
public class FaceDetectHelper {

    /**
     * Error codes handed to both callbacks. ERR_NO_FILE is for a null path or one that is not a
     * regular file; ERR_DECODE is for a header with no size or a full decode that returns null.
     */
    public static final int ERR_NONE = 0;
    public static final int ERR_NO_FILE = 1;
    public static final int ERR_DECODE = 2;

    /**
     * Sets both the size of the Face array and the limit given to FaceDetector, so at most eight
     * faces come back per photo.
     */
    private static final int MAX_FACES = 8;
    /**
     * Longest side allowed for the detection copy; decode halves the picture until it fits.
     */
    private static final int DETECT_SIZE = 1024;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface FaceCheckCallback {
        void onResult(int errCode, String path);
    }

    public interface FaceDetectCallback {
        /** rW and rH are the size of the picture the faces were found on. */
        void onResult(int errCode, String path, FaceData data, int rW, int rH);
    }

    /** The photo can be decoded; a failure shows a toast. */
    public static void verifyPhoto(Activity activity, String path, FaceCheckCallback callback) {
        EXECUTOR.execute(() -> {
            int err = check(path);
            MAIN.post(() -> {
                // When the activity is finishing, this skips everything, the toast included, so
                // the callback may never run.
                if (activity.isFinishing()) {
                    return;
                }
                if (err != ERR_NONE) {
                    ToastUtils.showRes(R.string.album_photo_unreadable);
                }
                callback.onResult(err, path);
            });
        });
    }

    /** As verifyPhoto, for photos going into a puzzle. */
    public static void checkPhoto(Activity activity, String path, FaceCheckCallback callback) {
        verifyPhoto(activity, path, callback);
    }

    public static void detectFaces(Activity activity, String path, FaceDetectCallback callback) {
        EXECUTOR.execute(() -> {
            int err = check(path);
            FaceData data = null;
            // These stay 0 when the check or decode fails, so a failed result carries a 0 x 0 size
            // and null data.
            int w = 0;
            int h = 0;
            if (err == ERR_NONE) {
                Bitmap bitmap = decode(path);
                if (bitmap == null) {
                    err = ERR_DECODE;
                } else {
                    w = bitmap.getWidth();
                    h = bitmap.getHeight();
                    data = detect(bitmap);
                    // The detection copy is freed here; only its size and the ratio rectangles
                    // leave the worker thread.
                    bitmap.recycle();
                }
            }
            // Copied into finals because the lambda posted to the main thread can only capture
            // effectively final locals.
            final int errCode = err;
            final FaceData result = data;
            final int rW = w;
            final int rH = h;
            MAIN.post(() -> {
                if (!activity.isFinishing()) {
                    callback.onResult(errCode, path, result, rW, rH);
                }
            });
        });
    }

    private static int check(String path) {
        if (path == null || !new File(path).isFile()) {
            return ERR_NO_FILE;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header, so no pixels are allocated. A file BitmapFactory cannot parse
        // leaves a non-positive width or height and counts as ERR_DECODE.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0 ? ERR_NONE : ERR_DECODE;
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubling keeps the sample a power of two. Example: for 4000 x 3000, 4000 > 1024 at
        // sample 1 and 2000 > 1024 at sample 2, but 1000 fits at sample 4, so the copy is about
        // 1000 x 750.
        while (Math.max(options.outWidth, options.outHeight) / sample > DETECT_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // FaceDetector reads RGB_565 bitmaps of even width only.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An odd width is trimmed by one column on the right, so 1001 x 750 becomes 1000 x 750.
        // The source is recycled only when createBitmap returned a different bitmap.
        if (bitmap != null && (bitmap.getWidth() & 1) == 1) {
            Bitmap even = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() - 1, bitmap.getHeight());
            if (even != bitmap) {
                bitmap.recycle();
            }
            bitmap = even;
        }
        return bitmap;
    }

    /** Faces as rectangles in ratios of the picture, sized from the distance between the eyes. */
    private static FaceData detect(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        FaceData data = new FaceData();
        // These sizes are those of the downsampled, trimmed copy, not of the file; the ratio
        // rectangles are relative to them.
        data.setDetectSize(w, h);
        FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
        // count can be below MAX_FACES. Slots past it are not read, and null slots within it are
        // skipped.
        int count = new FaceDetector(w, h, MAX_FACES).findFaces(bitmap, faces);
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            FaceDetector.Face f = faces[i];
            if (f == null) {
                continue;
            }
            f.getMidPoint(mid);
            // The box reaches 1.2 eye distances left, right and above the midpoint and 1.68 below
            // it, clamped to the picture, then divided by its size. Example: eyes 50 px apart,
            // midpoint (300, 400), copy 1000 x 750 gives half 60 and a rect of 0.24, 0.453, 0.36,
            // 0.645.
            float half = f.eyesDistance() * 1.2f;
            FaceData.Face face = new FaceData.Face();
            // The id is the index in the detector's array, so ids can skip numbers where null
            // slots are passed over.
            face.id = i;
            face.rect.set(Math.max(0, mid.x - half) / w, Math.max(0, mid.y - half) / h,
                    Math.min(w, mid.x + half) / w, Math.min(h, mid.y + half * 1.4f) / h);
            face.yaw = f.pose(FaceDetector.Face.EULER_Y);
            face.roll = f.pose(FaceDetector.Face.EULER_Z);
            face.pitch = f.pose(FaceDetector.Face.EULER_X);
            data.addFace(face);
        }
        return data;
    }

    /**
     * Asks for read access to the pictures and runs onGranted once it is there. With
     * finishOnDenial a refusal closes the page (a picker has nothing to offer without pictures);
     * otherwise the album stays, empty.
     */
    public static class PermissionRequester {
        private static final int REQUEST_CODE = 0x41;
        private final Activity activity;
        private final Runnable onGranted;
        /**
         * Set by the first grant and never cleared, so onGranted runs at most once per instance,
         * however often request is called.
         */
        private boolean granted;
        private boolean finishOnDenial;

        public PermissionRequester(Activity activity, Runnable onGranted) {
            this.activity = activity;
            this.onGranted = onGranted;
        }

        private static String permission() {
            // READ_MEDIA_IMAGES replaced READ_EXTERNAL_STORAGE for image reads from API 33.
            return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                    : Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        public void request(boolean finishOnDenial) {
            // Stored for the later result. If the permission is already held, onGranted runs at
            // once and no dialog is shown.
            this.finishOnDenial = finishOnDenial;
            if (ContextCompat.checkSelfPermission(activity, permission()) == PackageManager.PERMISSION_GRANTED) {
                grant();
                return;
            }
            ActivityCompat.requestPermissions(activity, new String[]{permission()}, REQUEST_CODE);
        }

        /**
         * Must be forwarded from the activity's own onRequestPermissionsResult; results for other
         * request codes are ignored.
         */
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                grant();
            } else if (finishOnDenial) {
                activity.finish();
            }
        }

        private void grant() {
            if (!granted) {
                granted = true;
                onGranted.run();
            }
        }
    }
}
