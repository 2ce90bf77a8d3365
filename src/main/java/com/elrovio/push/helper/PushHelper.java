package com.elrovio.push.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.elrovio.push.bean.PushInfo;
import com.elrovio.push.bean.SwitchItem;
import com.elrovio.push.bean.UpdateBean;

import java.util.List;

/** The rules of the update check and the push config: when to check, what is valid, what to show. */
public final class PushHelper {

    private static final String PREFS = "push_helper";
    private static final String KEY_LAST_UPDATE_CHECK = "last_update_check";
    private static final String KEY_SHOWN_PREFIX = "shown_";
    /** The update check runs at most once in this time (ms). */
    static final long UPDATE_CHECK_INTERVAL = 12 * 60 * 60 * 1000L;

    private PushHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Whether an update check is due; a due check is recorded as made now. */
    public static synchronized boolean shouldCheckUpdate(Context context) {
        if (context == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        long last = prefs(context).getLong(KEY_LAST_UPDATE_CHECK, 0);
        if (last > 0 && now - last < UPDATE_CHECK_INTERVAL && now >= last) {
            return false;
        }
        prefs(context).edit().putLong(KEY_LAST_UPDATE_CHECK, now).apply();
        return true;
    }

    /** The update the server sent, or null when it names none (no id). */
    public static UpdateBean parseUpdate(UpdateBean bean) {
        return bean == null || bean.getId() <= 0 ? null : bean;
    }

    /** Whether the switch is in force now. */
    public static boolean isValid(SwitchItem item) {
        return item != null && inWindow(item.startTime, item.endTime);
    }

    /** The first in-app push in force now and not shown before; it counts as shown from now on. */
    public static PushInfo findPushInfo(Context context, List<PushInfo> pushInfos) {
        if (context == null || pushInfos == null) {
            return null;
        }
        for (PushInfo info : pushInfos) {
            if (info == null || TextUtils.isEmpty(info.id) || !inWindow(info.startTime, info.endTime)) {
                continue;
            }
            String key = KEY_SHOWN_PREFIX + info.id;
            if (!prefs(context).getBoolean(key, false)) {
                prefs(context).edit().putBoolean(key, true).apply();
                return info;
            }
        }
        return null;
    }

    private static boolean inWindow(long startTime, long endTime) {
        long now = System.currentTimeMillis() / 1000;
        return (startTime <= 0 || now >= startTime) && (endTime <= 0 || now <= endTime);
    }
}
