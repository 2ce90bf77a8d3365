/*
 * Reports device memory and sorts a total-memory figure in megabytes into tiers. describe asks the
 * activity manager for available and total memory and formats them as "available/total".
 * readTotalMemoryMb parses the first line of /proc/meminfo once and caches a non-zero result in a
 * static field. The is*Memory methods take such a megabyte count and compare it against fixed
 * thresholds.
 */
package com.beldalor.hjkhjkhjkhj.patchedworld.device;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;

import com.renvozo.library.util.Debug.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import app.core.base.AppContext;

public class MemoryUtil {

    private static final String TAG = "Debug_MemoryUtil";
    private static int totalMemoryMb;
    /**
     * Filled in place by getMemoryInfo on every describe call rather than allocated each time.
     */
    private static ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    private static final StringBuilder builder = new StringBuilder();

    public static String describe() {
        ActivityManager manager = (ActivityManager) AppContext.get().getSystemService(Context.ACTIVITY_SERVICE);
        manager.getMemoryInfo(memoryInfo);
        // Empties the shared builder so text from the previous call is not carried over.
        builder.delete(0, builder.length());
        String avail = Formatter.formatFileSize(AppContext.get(), memoryInfo.availMem);
        String total = Formatter.formatFileSize(AppContext.get(), memoryInfo.totalMem);
        builder.append(avail);
        builder.append("/");
        builder.append(total);
        return builder.toString();
    }

    public static boolean isHighMemory(int totalMemory) {
        // Strictly greater: 2048 itself is not high, 2049 is.
        return totalMemory > 2048;
    }

    public static boolean isVeryHighMemory(int totalMemory) {
        return totalMemory > 3072;
    }

    //系统版本小于4.4时认为是低内存
    //小于1024M认为是低内存
    public static boolean isLowMemory(int totalMemory) {
        return Build.VERSION.SDK_INT < 19 || totalMemory < 1024;
    }

    //非低内存且小于1536M认为是中等内存
    public static boolean isMidMemory(int totalMemory) {
        // On API 19 and above, this covers 1024 to 1535; for example, 1200 is mid and 1536 is not.
        return !isLowMemory(totalMemory) && totalMemory < 1536;
    }

    public static int readTotalMemoryMb() {
        // Only a positive value is cached, so after a failed read that produced 0, the next call
        // reads the file again.
        if (totalMemoryMb > 0) {
            return totalMemoryMb;
        }
        int xTotalMemoryMb = 0;
        String taggedMemory = null;
        BufferedReader reader = null;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            reader = new BufferedReader(fileReader, 8);
            String value = reader.readLine();
            if (value != null) {
                taggedMemory = value;
            }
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
        // the kB value sits between ':' and 'k' on the first line
        if (taggedMemory != null) {
            // For "MemTotal:  3891234 kB" the text between ':' and 'k' trims to 3891234. A line
            // without those characters or without a number makes this throw, because only
            // IOException is caught above.
            xTotalMemoryMb = Integer.parseInt(taggedMemory.substring(taggedMemory.indexOf(':') + 1, taggedMemory.indexOf('k')).trim());
            Debug.b(TAG, ">>>total memory=" + xTotalMemoryMb + "KB");
        }
        // Integer division truncates: 3891234 kB gives 3800; a failed read gives 0.
        totalMemoryMb = xTotalMemoryMb / 1024;
        return totalMemoryMb;
    }

}
