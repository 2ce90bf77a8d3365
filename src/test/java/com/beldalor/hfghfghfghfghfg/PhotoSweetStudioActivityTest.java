package com.beldalor.hfghfghfghfghfg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.lifecycle.ViewModelProviders;
import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoSweetStudioActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File picture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(120, 80, 40));
        File file = folder.newFile("pic.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private PhotoSweetStudioActivity open(File file) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSweetStudioActivity.class);
        intent.putExtra(PhotoSweetStudioActivity.EXTRA_IMAGE_PATH, file.getAbsolutePath());
        PhotoSweetStudioActivity activity = Robolectric.buildActivity(PhotoSweetStudioActivity.class, intent).setup().get();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            if (ViewModelProviders.of(activity).get(ImageStudioViewModel.class).getCurrentBitmap().getValue() != null) break;
        }
        return activity;
    }

    @Test
    public void opensThePicture() throws Exception {
        PhotoSweetStudioActivity activity = open(picture());
        assertNotNull(ViewModelProviders.of(activity).get(ImageStudioViewModel.class).getCurrentBitmap().getValue());
        assertFalse(activity.isFinishing());
    }
}
