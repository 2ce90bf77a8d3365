/*
 * Packs A/B testing results into intents and sends them through LocalBroadcastManager, so only
 * receivers registered in the same process see them. The code info broadcast carries a single
 * string under EXTRA_DATA. A new joining may broadcast the data and code, and then always posts a
 * statistics event bundle to the event post action.
 */
package com.renvozo.library.abtesting.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalvilin.rary.aloci.sdk.logging.SdkLogger;
import com.renvozo.library.abtesting.ABTestingManager;

import java.util.HashMap;

public class ABTestingBroadcastSender {
    private static final String TAG = "ABTestingBroadcast";

    private static final String EVENT_POST_ACTION = "com.jalvilin.rary.aloci.ACTION_EVENT_POST";
    private static final String KEY_LOG_EVENT_ID = "KEY_LOG_EVENT_ID";
    private static final String KEY_LOG_EVENT_TYPE = "KEY_LOG_EVENT_TYPE";
    private static final String KEY_LOG_EVENT_SOURCE = "KEY_LOG_EVENT_SOURCE";
    private static final String KEY_LOG_EVENT_PARAMS = "KEY_LOG_EVENT_PARAMS";
    private static final int EVENT_TYPE_VALUE = 3;
    private static final int EVENT_SOURCE_VALUE = 3;
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_CURRENT_ABCODE = "current_abcode";
    private static final String ENTER_TEST_EVENT_ID = "abcode_enter_test";
    private static final String ENTER_TEST_2_EVENT_ID = "abcode_enter_test_2";
    public static final String KEY_CURRENT_ABCODE = "current_abcode";
    public static final String EXTRA_FIRST_ENTER = "first_enter";
    private static final String KEY_VERSION = "version";

    public static void sendCurrentABTestingCode(Context context) {
        // Fetches the info from ABTestingManager with false as the second argument and forwards it
        // unchanged as the broadcast's data extra.
        String data = ABTestingManager.getABTestingCodeInfo(context, false);
        sendABTestingCode(context, data);
    }

    public static void sendABTestingCode(Context context, String data) {
        SdkLogger.log(TAG, "sendABTestingCode: " + data);

        Intent intent = new Intent("com.renvozo.library.abtesting.ACTION_ABTESTING_INFO");
        intent.putExtra(EXTRA_DATA, data);
        sendLocalBroadcast(context, intent);
    }

    /**
     * needSendJoinB gates only the joining broadcast; the statistics event from
     * sendNewEnterStatistics is posted on every call, whatever the flag.
     */
    public static void sendNewJoiningABTesting(Context context, String data, int abCode, boolean isFailBack, boolean needSendJoinB) {
        if (needSendJoinB) {
            SdkLogger.log(TAG, "sendNewJoiningABTesting: " + abCode);
            Intent intent = new Intent("com.renvozo.library.abtesting.ACTION_ABTESTING_NEW_JOINING");
            intent.putExtra(EXTRA_DATA, data);
            intent.putExtra(EXTRA_CURRENT_ABCODE, abCode);
            sendLocalBroadcast(context, intent);
        }

        sendNewEnterStatistics(context, abCode, isFailBack);
    }

    private static void sendNewEnterStatistics(Context context, int abCode, boolean isFailBack) {
        SdkLogger.log(TAG, "sendABTestingNewEnterStatistics: " + abCode);

        // The event travels as a bundle holding an id, a type, a source and a map of string
        // params. The map stores the code as text, so abCode 7 becomes "7", alongside a version
        // entry.
        Intent intent = new Intent(EVENT_POST_ACTION);
        HashMap<String, String> params = new HashMap();
        params.put(KEY_CURRENT_ABCODE, String.valueOf(abCode));
        params.put(KEY_VERSION, "4.9.2-beta-2");
        Bundle bundle = new Bundle();
        String eventId;
        // isFailBack true records abcode_enter_test and false records abcode_enter_test_2, so the
        // two kinds of entry can be counted apart.
        if (isFailBack) {
            eventId = ENTER_TEST_EVENT_ID;
        } else {
            eventId = ENTER_TEST_2_EVENT_ID;
        }
        bundle.putString(KEY_LOG_EVENT_ID, eventId);
        bundle.putInt(KEY_LOG_EVENT_TYPE, EVENT_TYPE_VALUE);
        bundle.putInt(KEY_LOG_EVENT_SOURCE, EVENT_SOURCE_VALUE);
        // HashMap is Serializable, which is what lets the params map ride inside the bundle.
        bundle.putSerializable(KEY_LOG_EVENT_PARAMS, params);
        intent.putExtras(bundle);
        sendLocalBroadcast(context, intent);
    }

    private static void sendLocalBroadcast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
