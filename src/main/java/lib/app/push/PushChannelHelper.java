package lib.app.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvilin.kotbo.nobo.info.PushChannel;

/**
 * The push channel this install's push token is registered on, as the push SDK keeps it
 * ("push_channel" preferences); null while no token was registered.
 */
public final class PushChannelHelper {

    private static final String PREFS = "push_channel";
    private static final String KEY_ID = "channel_id";
    private static final String KEY_NAME = "channel_name";

    private PushChannelHelper() {
    }

    public static PushChannel getPushChannel(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains(KEY_ID)) {
            return null;
        }
        return new PushChannel(prefs.getInt(KEY_ID, 0), prefs.getString(KEY_NAME, null));
    }
}
