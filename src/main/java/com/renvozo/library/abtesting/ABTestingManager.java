// The core of the AB testing library, beside its broadcast, lifecycle and util files. There is no AB server: the groups
// (AB codes) this device is in are kept on this machine, in the SharedPreferences file
// "renvozo_abtesting" under "ab_info", as {"version", "last_access", "timeout",
// "ab_codes": [{"code", "count"}]}; a code's count is how often it was found. Requests only
// record when they were made.
package com.renvozo.library.abtesting;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ABTestingManager {
    private static final String TAG = "ABTestingManager";
    private static final String PREFS = "renvozo_abtesting";
    private static final String KEY_INFO = "ab_info";
    private static final String KEY_LAST_REQUEST = "last_request";

    /** Whether this device is in the group of abCode. A found code's count goes up by one. */
    public static synchronized boolean a(Context context, int abCode, boolean useCache) {
        if (context == null) {
            return false;
        }
        try {
            JSONObject info = readInfo(context);
            JSONArray codes = info == null ? null : info.optJSONArray("ab_codes");
            if (codes == null) {
                return false;
            }
            for (int i = 0; i < codes.length(); i++) {
                JSONObject code = codes.optJSONObject(i);
                if (code != null && code.optInt("code") == abCode) {
                    code.put("count", code.optInt("count") + 1);
                    info.put("last_access", System.currentTimeMillis());
                    writeInfo(context, info);
                    return true;
                }
            }
        } catch (JSONException e) {
            Log.w(TAG, "bad ab info", e);
        }
        return false;
    }

    /** The first of abCodes this device is in, or defaultCode. */
    public static synchronized int a(Context context, int[] abCodes, int defaultCode, boolean useCache) {
        if (abCodes != null) {
            for (int abCode : abCodes) {
                if (a(context, abCode, useCache)) {
                    return abCode;
                }
            }
        }
        return defaultCode;
    }

    /** The kept AB codes as JSON, or null when there are none. */
    public static String b(Context context) {
        return context == null ? null : prefs(context).getString(KEY_INFO, null);
    }

    public static String getABTestingCodeInfo(Context context, boolean refresh) {
        if (refresh) {
            requestABTestingCode(context, true);
        }
        return b(context);
    }

    public static void requestABTestingCode(Context context, boolean force) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putLong(KEY_LAST_REQUEST, System.currentTimeMillis()).apply();
        Log.d(TAG, "request AB codes (force " + force + "): no AB server, kept codes " + b(context));
    }

    public static void forceRequestABTestingCode(Context context) {
        requestABTestingCode(context, true);
    }

    public static void requestABTestingCodeOnNetworkAvailable(Context context) {
        requestABTestingCode(context, false);
    }

    /** Puts this device in the group of abCode (in) or takes it out, as the AB test screen picks. */
    public static synchronized void setCode(Context context, int abCode, boolean in) {
        try {
            JSONObject info = readInfo(context);
            if (info == null) {
                info = new JSONObject();
            }
            JSONArray codes = info.optJSONArray("ab_codes");
            JSONArray kept = new JSONArray();
            for (int i = 0; codes != null && i < codes.length(); i++) {
                JSONObject code = codes.optJSONObject(i);
                if (code != null && code.optInt("code") != abCode) {
                    kept.put(code);
                }
            }
            if (in) {
                kept.put(new JSONObject().put("code", abCode).put("count", 0));
            }
            info.put("ab_codes", kept);
            writeInfo(context, info);
        } catch (JSONException e) {
            Log.w(TAG, "bad ab info", e);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static JSONObject readInfo(Context context) throws JSONException {
        String json = b(context);
        return TextUtils.isEmpty(json) ? null : new JSONObject(json);
    }

    private static void writeInfo(Context context, JSONObject info) {
        prefs(context).edit().putString(KEY_INFO, info.toString()).apply();
    }
}
