package com.beldalor.fghf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/** The group photo camera: a tap on the shutter takes a photo through the stand-in camera and saves it to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class AutoSweetScannerActivityTest {

    private static void tapCentre(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void shutterTapSavesAGroupPhoto() {
        AutoSweetScannerActivity activity = Robolectric.buildActivity(AutoSweetScannerActivity.class).setup().get();
        View shutter = activity.findViewById(R.id.capture_view);

        // On the first launch the gesture guide is up: the first tap closes it, the next one takes the photo.
        tapCentre(shutter);
        tapCentre(shutter);

        // Saved as the main camera saves: into the gallery folder, and the media scanner told.
        String saved = ViewModelProviders.of(activity).get(AutoCameraViewModel.class).getSaveCompleteData().getValue();
        assertTrue(saved.startsWith(StoragePaths.CAMERA_DIR));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved));
        assertNotNull(BitmapFactory.decodeFile(saved));
    }
}
