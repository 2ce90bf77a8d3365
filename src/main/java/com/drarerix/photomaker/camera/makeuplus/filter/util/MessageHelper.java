package com.drarerix.photomaker.camera.makeuplus.filter.util;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public final class MessageHelper {

    private MessageHelper() {
    }

    /** Shows the string resource msgId as a short toast. */
    public static void show(Context context, int msgId) {
        if (context != null && msgId != 0) {
            Toast.makeText(context.getApplicationContext(), msgId, Toast.LENGTH_SHORT).show();
        }
    }
}
