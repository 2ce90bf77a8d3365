package common.data.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.renvozo.library.abtesting.ABTestingManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The AB codes this device is in, as kept by ABTestingManager, read as one list "c1,c2,...". */
public final class AbTestInfo {

    private AbTestInfo() {
    }

    /** The kept codes joined by commas; "" when there are none. */
    public static String getInfo(Context context) {
        String json = ABTestingManager.b(context);
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        StringBuilder codes = new StringBuilder();
        try {
            JSONArray list = new JSONObject(json).optJSONArray("ab_codes");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject code = list.optJSONObject(i);
                if (code != null && code.has("code")) {
                    if (codes.length() > 0) {
                        codes.append(',');
                    }
                    codes.append(code.optInt("code"));
                }
            }
        } catch (JSONException e) {
            return "";
        }
        return codes.toString();
    }

    /** Whether any AB code is kept for this device. */
    public static boolean isActive(Context context) {
        return !TextUtils.isEmpty(getInfo(context));
    }
}
