/*
 * Drives CameraXPhotoSweetActivity under Robolectric with native graphics, so bitmaps carry real
 * pixels that can be read back. Before each test the camera permission is granted and external
 * storage is set to the folder two levels above StoragePaths.CAMERA_DIR. One test checks that the
 * preview background shows the camera's mid-grey frame. One sets capture options through
 * AdConfigHelper, applies filter 1 and shoots, then inspects the confirm fragment, the shutter
 * sound, the media-scanned paths and the watermark pixels. One turns fast capture on in the
 * settings screen and expects a save straight away, with a toast and no confirm step.
 */
package com.beldalor.camera.jjjjdfgdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaActionSound;

import androidx.lifecycle.ViewModelProviders;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.CameraFilterViewModel;
import com.beldalor.camera.jjjjdfgdf.cover.selfieConfirm.SelfieConfirmFragment;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.camera.control.CameraHelper;
import com.elrovio.widget.SwitchButton;
import com.weltetix.camerabeauty.sweetcamera.setup.sweetsetup.CameraSettingActivity;

import app.base.config.AdConfigHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaActionSound;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The selfie camera's preview shows the camera's frames, and its photos follow the capture settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraCaptureSettingsTest {

    @Before
    public void cameraAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Two getParentFile calls step up from the camera folder to the folder used as external
        // storage, so saved photos land under CAMERA_DIR.
        ShadowEnvironment.setExternalStorageDirectory(new File(StoragePaths.CAMERA_DIR).getParentFile().getParentFile().toPath());
    }

    @Test
    public void thePreviewShowsTheCamerasFrame() {
        CameraXPhotoSweetActivity camera = Robolectric.buildActivity(CameraXPhotoSweetActivity.class).setup().get();
        // Runs posted main-thread work so the frame has reached the preview before the background
        // is read.
        ShadowLooper.idleMainLooper();

        BitmapDrawable preview = (BitmapDrawable) camera.findViewById(R.id.camera_layout).getBackground();
        // The frame here is plain mid grey, so an rgb(128, 128, 128) top-left pixel shows that the
        // frame got to the preview.
        assertEquals(Color.rgb(128, 128, 128), preview.getBitmap().getPixel(0, 0));
    }

    @Test
    public void aPhotoWithAFilterGoesToItsConfirmStepAsTheSettingsSay() {
        Application app = RuntimeEnvironment.getApplication();
        // All four settings are written before the activity is built, so they are in place when it
        // starts and when it shoots.
        AdConfigHelper.setWatermarkOn(app, true);
        AdConfigHelper.setShutterSoundOn(app, true);
        AdConfigHelper.setSaveOriginal(app, true);
        AdConfigHelper.setAutoSaveOn(app, true);
        CameraXPhotoSweetActivity camera = Robolectric.buildActivity(CameraXPhotoSweetActivity.class).setup().get();
        // The filter with id 1 is applied through the activity's view model. The assertion then
        // checks that the renderer's filter path points at material 1.
        ViewModelProviders.of(camera).get(CameraFilterViewModel.class).applyFilter(NewBeautyFilterManager.get().findFilter(1));
        assertTrue(CameraHelper.getInstance().renderProxy().getRenderer().getFilterPath().endsWith("filter/material/1"));

        camera.findViewById(R.id.v_camera_new_shutter).performClick();
        ShadowLooper.idleMainLooper();

        // The confirm fragment is found by its tag. Its ARG_PATH argument names the photo file,
        // and that name is used to build the gallery paths.
        SelfieConfirmFragment confirm = (SelfieConfirmFragment) camera.getSupportFragmentManager().findFragmentByTag(SelfieConfirmFragment.TAG);
        String name = new File(confirm.requireArguments().getString("ARG_PATH")).getName();
        // Exactly one shutter click, because the shutter sound was turned on.
        assertEquals(1, ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK));
        // Auto save put the photo in the gallery already, with its watermark; the original beside it has none.
        String saved = StoragePaths.CAMERA_DIR + name;
        // The original's name puts "_original" before ".jpg": IMG_1.jpg becomes
        // IMG_1_original.jpg.
        String original = StoragePaths.CAMERA_DIR + name.replace(".jpg", "_original.jpg");
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(original));
        // Above 200 only white letters fit. The original's corner stays below 140, near the
        // frame's grey 128.
        assertTrue("white watermark letters", brightest(BitmapFactory.decodeFile(saved)) > 200);
        assertTrue("the plain grey frame", brightest(BitmapFactory.decodeFile(original)) < 140);
    }

    @Test
    public void withFastCaptureOnTheShutterSavesThePhotoAtOnce() throws InterruptedException {
        CameraSettingActivity settings = Robolectric.buildActivity(CameraSettingActivity.class).setup().get();
        // Fast capture is turned on through the real settings screen's switch, not by writing the
        // preference directly.
        settings.<SwitchButton>findViewById(R.id.switch_fast_capture).toggle();
        CameraXPhotoSweetActivity camera = Robolectric.buildActivity(CameraXPhotoSweetActivity.class).setup().get();

        camera.findViewById(R.id.v_camera_new_shutter).performClick();
        // The save is not finished when the click returns, so the test waits for the toast.
        Waits.until(() -> ShadowToast.getLatestToast() != null);

        assertNull(camera.getSupportFragmentManager().findFragmentByTag(SelfieConfirmFragment.TAG));
        assertEquals(camera.getString(R.string.save_to_album), ShadowToast.getTextOfLatestToast());
        // The first scanned path is taken as the saved photo. It must lie in the camera folder and
        // not be empty.
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(saved.startsWith(StoragePaths.CAMERA_DIR) && new File(saved).length() > 0);
    }

    /** The red of the brightest pixel of the picture's bottom right corner, where the watermark goes. */
    private static int brightest(Bitmap picture) {
        int best = 0;
        // Samples every second pixel over the right half and the bottom eighth. On an 800×600
        // picture, x runs 400 to 798 and y runs 525 to 599.
        for (int x = picture.getWidth() / 2; x < picture.getWidth(); x += 2) {
            for (int y = picture.getHeight() * 7 / 8; y < picture.getHeight(); y += 2) {
                // Red alone is enough here, because grey and white have equal channels.
                best = Math.max(best, Color.red(picture.getPixel(x, y)));
            }
        }
        return best;
    }
}
