package app.ui.base;

import core.data.prefs.AdSwitchHelper;

/** The view side of a screen's contract (MVP). */
public interface Screen {

    /** Whether paid IP materials are sold in the store, i.e. the IP AR pay switch is on. */
    static boolean isIpStoreEnabled() {
        return AdSwitchHelper.isIpArPayEnabled();
    }
}
