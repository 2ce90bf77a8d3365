package com.elrovio.widget;

import android.content.Context;

import core.data.prefs.DebugSettings;

/** Startup may go on once the user has accepted the protocol and the privacy policy. */
public final class StartupWaitChecker {

    private StartupWaitChecker() {
    }

    public static boolean isReady(Context context) {
        return !DebugSettings.isProtocolNeeded(context);
    }
}
