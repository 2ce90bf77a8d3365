// Replacement for the maker's obfuscated network helper (com.renvozo.library.k.h.a): asks
// ConnectivityManager whether the device is online.
package com.renvozo.library.k.h;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class a {

    /** True when a network is connected. */
    public static boolean a(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 1 when a network is connected, else 0. */
    public static int b(Context context) {
        return a(context) ? 1 : 0;
    }
}
