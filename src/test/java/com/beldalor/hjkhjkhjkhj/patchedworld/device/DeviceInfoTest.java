/*
 * Robolectric tests for the device helpers. They check the thresholds of MemoryUtil's memory
 * classes and that both meminfo readers give the host's total in megabytes. They also check that
 * StorageUtil creates missing nested folders and that MediaStoreUtil inserts a saved picture into
 * the media store and broadcasts a scan for it.
 */
package com.beldalor.hjkhjkhjkhj.patchedworld.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void memoryClassesSplitAtTheirThresholds() {
        // The boundaries are: low below 1024, mid below 1536, high above 2048, and very high at
        // 3073.
        assertTrue(MemoryUtil.isLowMemory(1023));
        assertFalse(MemoryUtil.isLowMemory(1024));
        assertTrue(MemoryUtil.isMidMemory(1535));
        assertFalse(MemoryUtil.isMidMemory(1536));
        assertFalse(MemoryUtil.isHighMemory(2048));
        assertTrue(MemoryUtil.isHighMemory(2049));
        assertTrue(MemoryUtil.isVeryHighMemory(3073));
    }

    @Test
    public void bothMeminfoReadersGiveTheTotalInMegabytes() throws Exception {
        // Reads the real /proc/meminfo of the machine running the test; its first line is MemTotal
        // in kB.
        String first = Files.readAllLines(new File("/proc/meminfo").toPath()).get(0);
        // Keeps only the digits: "MemTotal: 16318480 kB" becomes 16318480, and integer division by
        // 1024 gives 15936.
        int kb = Integer.parseInt(first.replaceAll("[^0-9]", ""));

        assertEquals(kb / 1024, MemoryUtil.readTotalMemoryMb());
        assertEquals(kb / 1024, StorageUtil.readTotalMemoryMb());
    }

    @Test
    public void missingFoldersAreCreated() throws Exception {
        File root = Files.createTempDirectory("storage").toFile();
        // All three levels a, b and c are missing, so the folders have to be created recursively.
        File nested = new File(root, "a/b/c");

        StorageUtil.ensureDirectory(nested.getPath());

        assertTrue(nested.isDirectory());
    }

    @Test
    public void savedPictureIsAddedToTheGallery() {
        Application app = RuntimeEnvironment.getApplication();

        MediaStoreUtil.addToGallery("/sdcard/DCIM/selfie_1.jpg", app);

        // Robolectric records the inserts on the content resolver; the first one is the gallery
        // row.
        ContentValues values = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("selfie_1.jpg", values.getAsString(MediaStore.Images.ImageColumns.DISPLAY_NAME));
        // The MIME type is expected exactly as "image/jpg".
        assertEquals("image/jpg", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals("/sdcard/DCIM/selfie_1.jpg", values.getAsString(MediaStore.Images.ImageColumns.DATA));
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.parse("file:///sdcard/DCIM/selfie_1.jpg"), scan.getData());
        // Only the presence of a taken date is checked, not its value.
        assertNotNull(values.getAsLong(MediaStore.Images.ImageColumns.DATE_TAKEN));
    }
}
