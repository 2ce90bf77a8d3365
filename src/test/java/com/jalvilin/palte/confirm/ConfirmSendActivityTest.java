/*
 * Tests the photo send page's static decoding and its Send button. decodeScaledBitmap reads a JPEG
 * made by the photo helper, shrinks it when it is bigger than the given limits, and turns it
 * upright from its EXIF orientation. The activity test starts the page with the original path,
 * waits for the photo to show, taps Send and reads back the result path. Native graphics mode is
 * on so that real JPEG files are written and decoded.
 */
package com.jalvilin.palte.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The feedback photo's send page shows the chosen photo and, on Send, hands back a copy to send; the
 * photo is read scaled down by its longer side and turned as its EXIF says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfirmSendActivityTest {

    /**
     * Writes a plain JPEG of the given size and adds an EXIF orientation tag only when it is not
     * the normal one.
     */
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
        // Each photo's longer side is 400 and the smaller limit is 100, so both shrink by 4: 400
        // by 100 becomes 100 by 25, and 100 by 400 becomes 25 by 100.
        Bitmap wide = ConfirmSendActivity.decodeScaledBitmap(photo(400, 100, ExifInterface.ORIENTATION_NORMAL), 100, 1000);
        Bitmap tall = ConfirmSendActivity.decodeScaledBitmap(photo(100, 400, ExifInterface.ORIENTATION_NORMAL), 1000, 100);

        assertEquals(100, wide.getWidth());
        assertEquals(25, wide.getHeight());
        assertEquals(25, tall.getWidth());
        assertEquals(100, tall.getHeight());
    }

    @Test
    public void photoTakenTurnedIsTurnedUpright() throws Exception {
        // Limits of 1000 leave the size unchanged, and the 90-degree tag swaps the sides, so the
        // 200 by 100 file decodes as 100 by 200.
        Bitmap bitmap = ConfirmSendActivity.decodeScaledBitmap(photo(200, 100, ExifInterface.ORIENTATION_ROTATE_90), 1000, 1000);

        assertEquals(100, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
    }

    @Test
    public void chosenPhotoIsShownUntilSendHandsBackItsCopy() throws Exception {
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        Intent intent = new Intent().putExtra(ConfirmSendActivity.EXTRA_ORI_PATH, photo(400, 300, ExifInterface.ORIENTATION_NORMAL));
        ConfirmSendActivity activity = Robolectric.buildActivity(ConfirmSendActivity.class, intent).setup().get();
        ImageView shown = activity.findViewById(R.id.img_pic_selected);
        // The photo is loaded without blocking the test, so the test waits for the drawable
        // instead of checking right after setup.
        Waits.until(() -> shown.getDrawable() != null);

        assertTrue(shown.getDrawable() != null);
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_send_pic).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String sent = shadowOf(activity).getResultIntent().getStringExtra(ConfirmSendActivity.EXTRA_SEND_PATH);
        // The handed-back copy decodes at the full 400-pixel width, so a 400 by 300 photo is not
        // scaled down.
        assertEquals(400, BitmapFactory.decodeFile(sent).getWidth());
    }
}
