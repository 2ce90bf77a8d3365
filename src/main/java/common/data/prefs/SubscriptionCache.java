package common.data.prefs;

import android.util.SparseArray;

/** The subscription data last read from the server, by key; update(null) drops it. */
public final class SubscriptionCache {

    private static SparseArray<?> data;

    private SubscriptionCache() {
    }

    public static synchronized void update(SparseArray<?> newData) {
        data = newData == null ? null : newData.clone();
    }
}
