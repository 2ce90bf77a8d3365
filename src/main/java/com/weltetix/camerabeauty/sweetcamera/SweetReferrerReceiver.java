/*
 * Forwards each received broadcast to the conversion-tracking InstallReceiver, catching any
 * Exception from it so that it does not propagate out of onReceive.
 */
package com.weltetix.camerabeauty.sweetcamera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.ads.conversiontracking.InstallReceiver;
import com.renvozo.library.util.Debug.Debug;

public class SweetReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            InstallReceiver
                    receiver = new InstallReceiver();
            receiver.onReceive(context, intent);
        } catch (Exception e) {
            Debug.c(e);
        }
    }
}
