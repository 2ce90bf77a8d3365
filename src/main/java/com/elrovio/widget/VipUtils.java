package com.elrovio.widget;

import android.content.Context;

import core.data.prefs.AdSwitchHelper;

/** Whether the user is a VIP: a subscription is stored and has not expired. */
public final class VipUtils {

    private VipUtils() {
    }

    public static boolean isVip(Context context) {
        return AdSwitchHelper.isSubscribed(context);
    }
}
