// Stand-in for the maker's billing SDK: its start. It keeps the context and the settings; no
// server is called and nothing here bears on whether anything is paid.
package com.renvozo.global.billing;

import android.content.Context;
import android.util.Log;

import com.renvozo.global.billing.net.http.c_2;

public class b {
    private static Context context;
    private static c_2 config;

    public static synchronized void a(Context appContext, c_2 netConfig) {
        context = appContext == null ? null : appContext.getApplicationContext();
        config = netConfig;
        Log.d("GlobalBilling", "init, server " + (netConfig == null ? null : netConfig.j()));
    }
}
