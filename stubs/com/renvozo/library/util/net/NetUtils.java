/* Replacement for the maker's network type utility. */
package com.renvozo.library.util.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetUtils {

    /** No connection. */
    public static final int TYPE_NONE = 0;
    /** Wi-Fi (or Ethernet). */
    public static final int TYPE_WIFI = 1;
    /** Mobile data. */
    public static final int TYPE_MOBILE = 2;

    private NetUtils() {
    }

    public static int getNetworkType(Context context) {
        NetworkInfo info = NetworkUtils.activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        int type = info.getType();
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET) {
            return TYPE_WIFI;
        }
        return TYPE_MOBILE;
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
