/*
 * Watches connectivity change broadcasts and asks ABTestingManager for a code only when the
 * network becomes available. That happens on the first event seen in the process if the device is
 * already connected, and after that only on a change from disconnected to connected. The last
 * observed state lives in a static field, so it persists across receiver instances.
 */
package com.renvozo.library.abtesting.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.jalvilin.rary.aloci.sdk.logging.SdkLogger;
import com.renvozo.library.abtesting.ABTestingManager;
import com.renvozo.library.abtesting.util.NetworkUtil;

public class ABTestingNetworkBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "ABTestingBroadcast";
    /**
     * Null means no event has been seen yet; the field is set on the first broadcast and updated
     * after every one. For example, the states false, true, true trigger exactly one request, on
     * the second event.
     */
    private static Boolean lastConnectionState = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        switch (intent.getAction()) {
            case ConnectivityManager.CONNECTIVITY_ACTION:
                final boolean networkConnected = NetworkUtil.isNetworkConnected(context);
                SdkLogger.log(TAG, "onReceive: CONNECTIVITY_ACTION connection:" + networkConnected);
                if (lastConnectionState == null) {
                    lastConnectionState = networkConnected;
                    if (networkConnected) {
                        SdkLogger.log(TAG, "requestABTestingCode on network available");
                        ABTestingManager.requestABTestingCodeOnNetworkAvailable(context);
                    }
                } else if (networkConnected && !lastConnectionState) {
                    // the network went from disconnected to connected
                    SdkLogger.log(TAG, "requestABTestingCode on network available");
                    ABTestingManager.requestABTestingCodeOnNetworkAvailable(context);
                }
                lastConnectionState = networkConnected;
                break;
            default:
                break;
        }
    }
}
