/*
 * Robolectric test that writes files into the Glide disk cache folder, checks the size text
 * CacheUtils reports for them, then clears all caches and checks that the files are gone.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.core.base.AppContext;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    /**
     * Writes a file holding the given number of zero bytes, making its parent folders first so
     * that nested paths such as sub/b.0 can be written.
     */
    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void glideCacheIsMeasuredAndCleared() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        Context context = RuntimeEnvironment.getApplication();
        File dir = CacheUtils.getGlideCacheDir(context);
        // The cache folder must be the app's external files folder named glide_disk_cache.
        assertEquals(context.getExternalFilesDir("glide_disk_cache"), dir);
        write(new File(dir, "a.0"), 1024);
        write(new File(dir, "sub/b.0"), 1536);

        // 1024 + 1536 = 2560 bytes, and 2560 / 1024 = 2.5, shown as 2.50KB, so the size must
        // include files in sub folders.
        assertEquals("2.50KB", CacheUtils.getGlideCacheSize(context));

        CacheUtils.clearAllCaches(context);
        // The main looper is idled before checking, so any clearing work posted to it has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(dir, "sub").exists());
        assertFalse(new File(dir, "a.0").exists());
    }
}
