package core.log.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Logging through android.util.Log under the tag "LogUtil" or a tag of the caller's choice. */
public final class LogUtil {

    private static final String DEFAULT_TAG = "LogUtil";

    private final String tag;

    private LogUtil(String tag) {
        this.tag = tag;
    }

    /** A printer that logs under the given tag. */
    public static LogUtil withTag(String tag) {
        return new LogUtil(tag == null ? DEFAULT_TAG : tag);
    }

    public void print(Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log(String message) {
        Log.i(DEFAULT_TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(DEFAULT_TAG, String.valueOf(message));
    }

    /** Logs JSON indented; text that is not JSON is logged as it is. */
    public static void json(String json) {
        String text = json;
        if (json != null) {
            String trimmed = json.trim();
            try {
                if (trimmed.startsWith("{")) {
                    text = new JSONObject(trimmed).toString(2);
                } else if (trimmed.startsWith("[")) {
                    text = new JSONArray(trimmed).toString(2);
                }
            } catch (JSONException e) {
                text = json;
            }
        }
        Log.d(DEFAULT_TAG, String.valueOf(text));
    }
}
