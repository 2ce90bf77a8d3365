/*
 * Tells which app process the code runs in by finding this process id in ActivityManager's
 * running-process list and comparing its name. isMainProcess checks the bare package name and
 * isLoadDexProcess the same name with the :LoadDexs suffix. getCurrentProcessName returns the
 * found name itself.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.renvozo.library.util.Debug.Debug;

import java.util.Iterator;

public class ProcessChecker {

    public static boolean isLoadDexProcess(Context context) {
        return isCurrentProcess(context, "com.drarerix.photomaker.camera.makeuplus.filter:LoadDexs");
    }

    public static boolean isMainProcess(Context context) {
        return isCurrentProcess(context, "com.drarerix.photomaker.camera.makeuplus.filter");
    }

    /**
     * An empty name gives false. When the manager is null or the lookup throws, the result is true
     * for any requested name, so isMainProcess and isLoadDexProcess can both report true.
     */
    private static boolean isCurrentProcess(Context context, String deteProcessName) {
        if (TextUtils.isEmpty(deteProcessName)) {
            return false;
        } else {
            int pid = android.os.Process.myPid();

            // Stays empty when no process matches, so the final equals returns false.
            String curProcessName = "";
            try {
                ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
                if (manager == null) {
                    return true;
                }

                Iterator iterator = manager.getRunningAppProcesses().iterator();

                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo process =
                            (ActivityManager.RunningAppProcessInfo) iterator.next();
                    if (process.pid == pid) {
                        curProcessName = process.processName;
                        break;
                    }
                }
            } catch (Exception e) {
                return true;
            }

            Debug.h("tmw", "processName = " + curProcessName);
            return deteProcessName.equals(curProcessName);
        }
    }

    /**
     * Returns an empty string when the manager is null, nothing matches, or an exception is
     * caught. "activity" is the value of Context.ACTIVITY_SERVICE.
     */
    public static String getCurrentProcessName(Context context) {
        String name = "";
        int pid = android.os.Process.myPid();

        try {
            ActivityManager activityMgr = (ActivityManager)context.getSystemService("activity");
            if(activityMgr == null)  {
                return name;
            }

            Iterator iterator = activityMgr.getRunningAppProcesses().iterator();

            while(iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo el = (ActivityManager.RunningAppProcessInfo)iterator.next();
                if(el.pid == pid) {
                    name = el.processName;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return name;
    }
}
