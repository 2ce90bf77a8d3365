/*
 * Keeps a single promotion record string; each saveRecord overwrites the previous one, and a null
 * record removes it.
 */
package app.data.prefs;

import android.content.Context;

/** The operation (promotion) record, kept in the "operation" preferences. */
public final class OperationPrefs {

    private static final String PREFS = "operation";
    private static final String KEY_RECORD = "record";

    private OperationPrefs() {
    }

    public static void saveRecord(Context context, String record) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_RECORD, record).apply();
    }
}
