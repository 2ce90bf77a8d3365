/*
 * Remembers, per update id, whether an update was recorded and whether it was skipped, as boolean
 * flags in the private "update_record" preferences. The long overloads turn the id into its
 * decimal string, so both overloads reach the same key.
 */
package core.app.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Which app updates were already announced ("recorded") and which the user chose to skip, by
 * update id, in the "update_record" preferences.
 */
public final class UpdateRecord {

    private static final String PREFS = "update_record";
    /**
     * A key is the prefix followed by the id, so id 42 is stored under "recorded_42"; an id that
     * was never written reads as false.
     */
    private static final String KEY_RECORDED = "recorded_";
    private static final String KEY_SKIPPED = "skipped_";

    private UpdateRecord() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isRecorded(Context context, String id) {
        return prefs(context).getBoolean(KEY_RECORDED + id, false);
    }

    public static boolean isRecorded(Context context, long id) {
        return isRecorded(context, String.valueOf(id));
    }

    public static void record(Context context, String id) {
        prefs(context).edit().putBoolean(KEY_RECORDED + id, true).apply();
    }

    public static void record(Context context, long id) {
        record(context, String.valueOf(id));
    }

    public static boolean isSkipped(Context context, String id) {
        return prefs(context).getBoolean(KEY_SKIPPED + id, false);
    }

    public static boolean isSkipped(Context context, long id) {
        return isSkipped(context, String.valueOf(id));
    }

    /**
     * This only ever sets the flag to true, and no method of this class clears a skip; apply
     * queues the write instead of finishing it before returning.
     */
    public static void setSkipped(Context context, String id) {
        prefs(context).edit().putBoolean(KEY_SKIPPED + id, true).apply();
    }
}
