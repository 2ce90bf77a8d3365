// Stand-in for Google's ads conversion-tracking SDK (not on Maven Central): takes the install
// referrer broadcast and keeps the referrer it is given in android.util.Log.
package com.google.ads.conversiontracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent == null ? null : intent.getStringExtra("referrer");
        Log.i("InstallReceiver", "install referrer: " + referrer);
    }
}
