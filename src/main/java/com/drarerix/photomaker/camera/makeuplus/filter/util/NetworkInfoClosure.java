/*
 * Holds the manager and join point for NetUtil.isWifiConnected; when the advice proceeds, it
 * performs the real call.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import android.net.ConnectivityManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that performs the woven getActiveNetworkInfo call.
 */
public class NetworkInfoClosure extends AroundClosure {
    public NetworkInfoClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        // Reads the constructor's state array, not the run argument.
        return NetUtil.queryActiveNetworkInfo((ConnectivityManager) state[0], (JoinPoint) state[1]);
    }
}
