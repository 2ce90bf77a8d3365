/*
 * Routes two A/B testing actions into the library. The get action answers at once by broadcasting
 * the current code info through ABTestingBroadcastSender. The request action asks ABTestingManager
 * to fetch a code, and forces the fetch when the REQUEST_PARAM_FORCE extra is true. A null context
 * or intent, an empty action or any other action is ignored.
 */
package com.renvozo.library.abtesting.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalvilin.rary.aloci.sdk.logging.SdkLogger;
import com.renvozo.library.abtesting.ABTestingManager;

public class ABTestingBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "ABTestingBroadcast";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        switch (intent.getAction()) {
            case "com.renvozo.library.abtesting.ACTION_GET_ABTESTING_CODE":
                SdkLogger.log(TAG, "onReceive: ACTION_GET_ABTESTING_CODE");
                ABTestingBroadcastSender.sendCurrentABTestingCode(context);
                break;
            case "com.renvozo.library.abtesting.ACTION_REQUEST_ABTESTING_CODE":
                SdkLogger.log(TAG, "onReceive: ACTION_REQUEST_ABTESTING_CODE");
                // A missing extra defaults to false, so the unforced request path is taken unless
                // the sender sets the flag explicitly.
                final boolean forceUpdate = intent.getBooleanExtra("REQUEST_PARAM_FORCE", false);
                if (forceUpdate) {
                    ABTestingManager.forceRequestABTestingCode(context);
                } else {
                    ABTestingManager.requestABTestingCode(context, false);
                }

                break;
            default:
                break;
        }
    }
}
