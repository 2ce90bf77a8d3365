/*
 * Two small file-system helpers: one creates a directory together with any missing parents, and
 * one reads the total RAM in megabytes from the first line of /proc/meminfo. Both catch their own
 * errors rather than throwing.
 */
package com.beldalor.hjkhjkhjkhj.patchedworld.device;

import android.text.TextUtils;

import com.renvozo.library.util.Debug.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class StorageUtil {

    private static final String TAG = "c";

    public static void ensureDirectory(String path) {
        try {
            // A null or empty path does nothing.
            if (TextUtils.isEmpty(path)) {
                return;
            }

            File directory = new File(path);
            // The result of mkdirs is not checked, so a directory that cannot be created goes
            // unnoticed.
            if (directory.exists() == false) {
                directory.mkdirs();
            }
        } catch (Exception e) {
            Debug.b(TAG, e);
        }
    }

    public static int readTotalMemoryMb() {
        BufferedReader reader = null;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            reader = new BufferedReader(fileReader, 8192);
            String totalMS = reader.readLine();
            // The label, colon, unit and spaces are stripped, e.g. "MemTotal:  2048000 kB" becomes
            // "2048000".
            String totalM = totalMS.trim().replace(":", "").replace("MemTotal", "").replace("kB", "").replace(" ", "");
            // 2048000 kB divided by 1024 gives 2000. A remainder that is not numeric throws
            // NumberFormatException out of the method, since only IOException is caught.
            return Integer.valueOf(totalM) / 1024;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when the read throws IOException.
        return 0;
    }

}
