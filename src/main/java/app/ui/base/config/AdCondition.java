package app.ui.base.config;

import core.data.prefs.AdSwitchHelper;

/** Whether ads may be shown to this user at all: a subscriber sees none. */
public final class AdCondition {

    private AdCondition() {
    }

    public static boolean isMet() {
        return !AdSwitchHelper.isAdFree();
    }
}
