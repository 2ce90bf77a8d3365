// Replacement for the maker's share library (com.jalvilin.rtyrt): receives what a share platform reports.
package com.jalvilin.rtyrt.framwork.platform;

import com.jalvilin.rtyrt.core.event.ShareEvent;

public abstract class ActionCallback {

    /** action is one of ShareHost.ACTION_*. */
    public abstract void onEvent(ShareHost shareHost, int action, ShareEvent shareEvent, Object... contexts);
}
