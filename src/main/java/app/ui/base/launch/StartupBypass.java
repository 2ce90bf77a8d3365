package app.ui.base.launch;

import android.content.Context;
import android.util.Log;

/**
 * Applied when a warm start skips the startup ad: records the skipped start (count and time) in
 * the "startup" preferences.
 */
public class StartupBypass {

    private static final String TAG = "StartupBypass";
    private static final String PREFS = "startup";
    private static final String KEY_BYPASS_COUNT = "bypass_count";
    private static final String KEY_LAST_BYPASS_TIME = "last_bypass_time";

    public void apply(Context context) {
        android.content.SharedPreferences p = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        p.edit().putInt(KEY_BYPASS_COUNT, p.getInt(KEY_BYPASS_COUNT, 0) + 1)
                .putLong(KEY_LAST_BYPASS_TIME, System.currentTimeMillis()).apply();
        Log.d(TAG, "startup ad skipped");
    }
}
