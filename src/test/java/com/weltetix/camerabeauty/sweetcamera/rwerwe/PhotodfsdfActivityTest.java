/*
 * Tests the crop flow of PhotodfsdfActivity with native graphics, so bitmaps are really encoded
 * and decoded. intent writes an 80x40 JPEG and packs it into a CAImageInfo, along with a WebEntity
 * that carries the crop ratio. laidOut then repeats measure and layout until the crop view reports
 * that it is ready, and only then is Apply tapped. The checks are a square output file for 1:1, a
 * failure toast with the waiting dialog closed for 1:100, and the page closing for an empty ratio.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityCropPhotoBinding;
import com.elrovio.camera.mvp.MediaHelper;
import com.elrovio.cloudalbum.bean.CAImageInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The crop page cuts the picture to the page's ratio and hands the saved file back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotodfsdfActivityTest {

    /**
     * Builds the launch intent: an 80x40 picture on disk, its path and size in a CAImageInfo under
     * the activity's image key, and the ratio string in a WebEntity under KEY_WEB_ENTITY. Each
     * call writes a new temp file.
     */
    private static Intent intent(String cropValue) throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        WebEntity entity = new WebEntity();
        entity.setCropValue(cropValue);
        return new Intent(RuntimeEnvironment.getApplication(), PhotodfsdfActivity.class)
                .putExtra("KEY_WEB_ENTITY", entity)
                .putExtra(PhotodfsdfActivity.Companion.getExtraImageKey(),
                        new CAImageInfo(1, file.getPath(), 1, "Camera", 80, 40, "image/jpeg", 0));
    }

    /** The page's binding, once its crop frame is laid out on a 1080x1920 screen and ready to cut. */
    private static ActivityCropPhotoBinding laidOut(PhotodfsdfActivity activity) throws Exception {
        Field field = PhotodfsdfActivity.class.getDeclaredField("mViewBinding");
        field.setAccessible(true);
        ActivityCropPhotoBinding binding = (ActivityCropPhotoBinding) field.get(activity);
        View root = binding.getRoot();
        // Repeats measure, layout, a 10 ms sleep and a looper idle until isEnableReadyCrop is
        // true, at most 3000 times (about 30 s of sleeping). The binding is returned whether or
        // not the crop view became ready.
        for (int i = 0; i < 3000 && !binding.cropView.isEnableReadyCrop(); i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return binding;
    }

    @Test
    public void applyCutsToTheRatioAndReturnsTheFile() throws Exception {
        PhotodfsdfActivity activity = Robolectric.buildActivity(PhotodfsdfActivity.class, intent("1:1")).setup().get();
        ActivityCropPhotoBinding binding = laidOut(activity);

        binding.applyButton.performClick();
        Waits.until(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra(MediaHelper.EXTRA_SAVE_URI);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the saved file's size, which is enough to check the 1:1
        // result: the width is positive and equals the height.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        assertTrue(options.outWidth > 0);
        assertEquals(options.outWidth, options.outHeight);
    }

    /** A ratio so thin that its frame is less than a pixel of the picture: nothing can be cut. */
    @Test
    public void aCutThatFailsClosesTheWaitAndSaysSo() throws Exception {
        // 1:100 on the 80x40 picture: the frame is at most 40 px tall, so its width is at most 40
        // / 100 = 0.4 px, under one pixel.
        PhotodfsdfActivity activity = Robolectric.buildActivity(PhotodfsdfActivity.class, intent("1:100")).setup().get();
        ActivityCropPhotoBinding binding = laidOut(activity);

        binding.applyButton.performClick();
        // The dialog is captured right after the tap, while it is the latest one, so the test can
        // check later that the failure dismissed it.
        Dialog waiting = ShadowDialog.getLatestDialog();
        String failure = activity.getString(R.string.save_image_failure);
        Waits.until(() -> failure.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(failure, ShadowToast.getTextOfLatestToast());
        assertFalse(waiting.isShowing());
        // A failed cut leaves the page open for another try.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pageWithoutACropValueCloses() throws Exception {
        // An empty ratio makes the activity finish during setup.
        PhotodfsdfActivity activity = Robolectric.buildActivity(PhotodfsdfActivity.class, intent("")).setup().get();

        assertTrue(activity.isFinishing());
    }
}
