/*
 * Scans the processes ActivityManager reports for one named exactly <package>:LoadDexs.
 */
package com.elrovio.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Tells whether the app's dex-loading process (":LoadDexs", which installs the secondary dex
 * files on old systems) is running.
 */
public class DexLoadUtil {

    private static final String LOAD_DEX_PROCESS_SUFFIX = ":LoadDexs";

    private DexLoadUtil() {
    }

    public static boolean isDexLoading(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // A null list is treated as no loader process running.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String name = context.getPackageName() + LOAD_DEX_PROCESS_SUFFIX;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // The match is exact, so the app's main process, named by the package alone, never
            // counts.
            if (name.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
