/*
 * Tests that SnapshotSaveTask writes a bitmap to a new file and reports when it can't. The first
 * test builds a two-photo collage with PatchedWorldView, saves its export and decodes the file
 * back to check its size and which colour fills each half. The second points the external storage
 * root at places where no snapshot folder or file can be made and counts the errors. Both read the
 * callback's results right after executeUseCase returns, so they rely on the task calling back
 * before it returns.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.task.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.beldalor.hjkhjkhjkhj.patchedworld.PatchedWorldView;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SnapshotSaveTaskTest {

    /**
     * A 60x60 bitmap filled with one colour, so any pixel of it shows which photo landed where.
     */
    private static Bitmap photo(int color) {
        Bitmap b = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void anEditedCollageIsSavedToANewFile() throws Exception {
        PatchedWorldView board = new PatchedWorldView(RuntimeEnvironment.getApplication());
        // Zero spacing leaves no gap between the two photos.
        board.setSpacing(0);
        board.setPhotos(Arrays.asList(photo(Color.RED), photo(Color.BLUE)));
        Bitmap edited = board.export(200, 100);
        String[] saved = new String[1];
        SnapshotSaveTask task = new SnapshotSaveTask();
        task.setUseCaseCallback(new UseCase.UseCaseCallback<SnapshotSaveTask.SnapshotResult>() {
            @Override
            public void onSuccess(SnapshotSaveTask.SnapshotResult response) {
                saved[0] = response.getPath();
            }

            @Override
            public void onError(Integer errorCode) {
            }
        });

        task.executeUseCase(new SnapshotSaveTask.SnapshotInput(edited));

        assertTrue(new File(saved[0]).isFile());
        byte[] bytes = Files.readAllBytes(new File(saved[0]).toPath());
        Bitmap read = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(200, read.getWidth());
        assertEquals(100, read.getHeight());
        // These are the centres of the two halves of the 200x100 image: x 50 falls in the left
        // half and x 150 in the right.
        int left = read.getPixel(50, 50);
        int right = read.getPixel(150, 50);
        // Loose bounds rather than exact values let small colour shifts from saving and decoding
        // pass.
        assertTrue(Color.red(left) > 200 && Color.blue(left) < 60);
        assertTrue(Color.blue(right) > 200 && Color.red(right) < 60);
    }

    /** No snapshot folder can be made, or the file can't be written there: the caller hears of the failure. */
    @Test
    public void aSnapshotThatCannotBeWrittenReportsAnError() throws Exception {
        // A plain temp file, used as a parent so that nothing beneath it can be a directory.
        File notAFolder = File.createTempFile("storage", "");
        List<Integer> errors = new ArrayList<>();
        SnapshotSaveTask task = new SnapshotSaveTask();
        task.setUseCaseCallback(new UseCase.UseCaseCallback<SnapshotSaveTask.SnapshotResult>() {
            @Override
            public void onSuccess(SnapshotSaveTask.SnapshotResult response) {
            }

            @Override
            public void onError(Integer errorCode) {
                errors.add(errorCode);
            }
        });

        // the storage root is a file, so the snapshot folder can't be made in it
        ShadowEnvironment.setExternalStorageDirectory(new File(notAFolder, "sdcard").toPath());
        task.executeUseCase(new SnapshotSaveTask.SnapshotInput(photo(Color.RED)));
        // the snapshot folder's name is taken by a file, so no snapshot can be written in it
        File root = Files.createTempDirectory("sdcard").toFile();
        assertTrue(new File(root, "BPSnapshot").createNewFile());
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        task.executeUseCase(new SnapshotSaveTask.SnapshotInput(photo(Color.RED)));

        // Each of the two failing runs must report exactly one error.
        assertEquals(2, errors.size());
    }
}
