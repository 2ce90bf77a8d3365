package core.sdk.beauty;

import android.content.Context;

/**
 * Start-up of the beauty engine, once per process (every process may render): keeps the
 * application context the engine works with.
 */
public final class BeautySdk {

    private static volatile Context appContext;

    private BeautySdk() {
    }

    public static synchronized void init(Context context) {
        if (appContext != null || context == null) {
            return;
        }
        appContext = context.getApplicationContext();
    }
}
