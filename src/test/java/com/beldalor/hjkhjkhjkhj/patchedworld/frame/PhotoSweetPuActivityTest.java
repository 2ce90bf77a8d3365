/*
 * Robolectric test for the collage page. It registers a fake media provider, writes two JPEG
 * photos, and opens PhotoSweetPuActivity with their paths. After the private photos list holds
 * both, it taps the save label and waits for the share fragment. It then checks through
 * MediaLoader that the first album bucket's cover sits in the camera folder.
 */
package com.beldalor.hjkhjkhjkhj.patchedworld.frame;

import static com.drarerix.photomaker.camera.makeuplus.filter.Views.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldalor.fgdfg.MediaLoader;
import com.beldalor.fgdfg.MediaLoaderTest;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The collage of the photos picked in the album is saved to the camera folder, the album lists it, and the share page opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSweetPuActivityTest {

    @Test
    public void savedCollageIsListedInTheAlbum() throws Exception {
        // The fake provider is registered under the MediaStore authority, so both the saved
        // collage and MediaLoader's queries go through it.
        Robolectric.buildContentProvider(MediaLoaderTest.FakeMediaProvider.class).create(MediaStore.AUTHORITY);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = File.createTempFile("photo", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(file.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSweetPuActivity.class)
                .putStringArrayListExtra(PhotoSweetPuActivity.EXTRA_PATHS, paths);
        PhotoSweetPuActivity activity = Robolectric.buildActivity(PhotoSweetPuActivity.class, intent).setup().get();
        Field photos = PhotoSweetPuActivity.class.getDeclaredField("photos");
        photos.setAccessible(true);
        // Polls the private photos list through reflection until both pictures are loaded; saving
        // earlier would miss photos.
        Waits.until(() -> {
            try {
                return ((List<?>) photos.get(activity)).size() == 2;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw checked exceptions, so the access error is rethrown as
                // an AssertionError.
                throw new AssertionError(e);
            }
        });

        findText(activity.getWindow().getDecorView(), activity.getString(R.string.confirm_save)).performClick();
        // The share fragment appearing is taken as the sign that saving has finished.
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("BaseShareFragment") != null);

        String saved = new MediaLoader(activity).loadBuckets().get(0).getCoverPath();
        // Both paths go through File, so they are compared in the same normalised form.
        assertEquals(new File(StoragePaths.CAMERA_DIR).getPath(), new File(saved).getParent());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("BaseShareFragment"));
    }
}
