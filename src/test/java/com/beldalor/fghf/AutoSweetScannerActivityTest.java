package com.beldalor.fghf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaActionSound;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.base.config.AdConfigHelper;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaActionSound;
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

    /** The camera settings' shutter sound and watermark, both on: the shot clicks and the saved photo bears the mark. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shutterSoundAndWatermarkSettingsAreFollowed() {
        AutoSweetScannerActivity activity = Robolectric.buildActivity(AutoSweetScannerActivity.class).setup().get();
        AdConfigHelper.setTakePictureSound(activity, true);
        AdConfigHelper.setWaterMark(activity, true);
        View shutter = activity.findViewById(R.id.capture_view);
        int clicks = ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK);
        tapCentre(shutter);
        tapCentre(shutter);

        assertTrue(ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK) > clicks);
        Bitmap saved = BitmapFactory.decodeFile(ViewModelProviders.of(activity).get(AutoCameraViewModel.class).getSaveCompleteData().getValue());
        int marked = 0;
        for (int x = saved.getWidth() / 2; x < saved.getWidth(); x++) {
            for (int y = saved.getHeight() * 3 / 4; y < saved.getHeight(); y++) {
                marked += Color.red(saved.getPixel(x, y)) > 200 ? 1 : 0;
            }
        }
        assertTrue(marked > 0);
    }
}
