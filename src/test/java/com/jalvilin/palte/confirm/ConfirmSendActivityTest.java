package com.jalvilin.palte.confirm;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The feedback photo is read for sending scaled down by its longer side and turned as its EXIF
 * says. (The send page itself names its layout by a hidden reference, so it is not opened here.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfirmSendActivityTest {

    private static String photo(int width, int height, int orientation) throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        if (orientation != ExifInterface.ORIENTATION_NORMAL) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
        }
        return file.getPath();
    }

    @Test
    public void longerSideIsSampledDownToTheLimit() throws Exception {
        Bitmap wide = ConfirmSendActivity.decodeScaledBitmap(photo(400, 100, ExifInterface.ORIENTATION_NORMAL), 100, 1000);
        Bitmap tall = ConfirmSendActivity.decodeScaledBitmap(photo(100, 400, ExifInterface.ORIENTATION_NORMAL), 1000, 100);

        assertEquals(100, wide.getWidth());
        assertEquals(25, wide.getHeight());
        assertEquals(25, tall.getWidth());
        assertEquals(100, tall.getHeight());
    }

    @Test
    public void photoTakenTurnedIsTurnedUpright() throws Exception {
        Bitmap bitmap = ConfirmSendActivity.decodeScaledBitmap(photo(200, 100, ExifInterface.ORIENTATION_ROTATE_90), 1000, 1000);

        assertEquals(100, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
    }
}
