/*
 * Once start has run, every change to the external images collection makes the manager query the
 * newest image. An event with the activity's simple class name is logged only when that image was
 * added within the last ten seconds, has "screenshot" in its name and differs from the image
 * reported last. The started flag makes start and stop safe to repeat, and start also ties stop to
 * the activity's ON_DESTROY.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ipar;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.elrovio.statistics.StatisticsAgent;

import java.util.Locale;

/**
 * Watches for screenshots taken while a page is open and logs each one with the page's name.
 * It stops by itself when the page is destroyed.
 */
public class ScreenShotManager {

    /** An image added longer ago than this is not the screenshot just taken. */
    private static final long MAX_AGE_SECONDS = 10;

    private final FragmentActivity activity;
    /**
     * The handler is on the main looper, so onChange runs checkLatestImage on the main thread, and
     * lastReported is only touched there.
     */
    private final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            checkLatestImage();
        }
    };
    private boolean started;
    /**
     * Several change notifications can arrive for the same newest image, and this field makes it
     * count once.
     */
    private String lastReported;

    public ScreenShotManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public void start() {
        // Without this guard the observer would be registered twice and a second lifecycle
        // observer would be added.
        if (started) {
            return;
        }
        started = true;
        // Passing true also delivers changes to single image URIs below the collection.
        activity.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                stop();
            }
        });
    }

    public void stop() {
        if (started) {
            started = false;
            activity.getContentResolver().unregisterContentObserver(observer);
        }
    }

    private void checkLatestImage() {
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        // The rows are sorted by DATE_ADDED in descending order, so the first row is the newest
        // image. The try-with-resources block closes the cursor.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String name = cursor.getString(0);
            long addedSeconds = cursor.getLong(1);
            // DATE_ADDED is in seconds since the epoch. For example, an image added at 1000 when
            // the time is now 1012 is 12 seconds old, which is more than 10, so it is skipped.
            long nowSeconds = System.currentTimeMillis() / 1000;
            // The name is lower-cased with Locale.ROOT, so "Screenshot_…" matches whatever the
            // default locale is.
            if (name == null || nowSeconds - addedSeconds > MAX_AGE_SECONDS || name.equals(lastReported)
                    || !name.toLowerCase(Locale.ROOT).contains("screenshot")) {
                return;
            }
            lastReported = name;
            StatisticsAgent.trackEventWithParam("screenshot", "page", activity.getClass().getSimpleName());
        } catch (SecurityException e) {
            // no permission to read the images: screenshots go unnoticed
        }
    }
}
