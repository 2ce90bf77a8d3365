/*
 * Reports whether the device has a connected active network. It returns false for a null context,
 * a missing connectivity service or any exception. getActiveNetworkInfo is not called directly: a
 * join point describing that call is built once in the static initializer. Each check then hands
 * the manager and that join point to AopDispatcher's around advice, which returns the NetworkInfo.
 */
package com.renvozo.library.abtesting.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.drarerix.photomaker.camera.makeuplus.filter.aop.AopDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 网络判断工具类
 */

public class NetworkUtil {
    private static JoinPoint.StaticPart networkInfoJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetworkUtil.java", NetworkUtil.class);
        // The signature describes ConnectivityManager.getActiveNetworkInfo returning NetworkInfo.
        // It must exist before isNetworkConnected runs, which the static block ensures.
        networkInfoJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getActiveNetworkInfo", "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"),25);
    }

    /**
     * 判断当前是否有网络
     *
     * @param context 上下文
     * @return 是否有网络
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = null;
        try {
            // getActiveNetworkInfo is called through the aspect's around advice
            JoinPoint joinPoint = Factory.makeJP(networkInfoJoinPoint, null, manager);
            info = (NetworkInfo) AopDispatcher.aspectOf().aroundCall(new Screen(new Object[]{manager, joinPoint}).linkClosureAndJoinPoint(16));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null info, as with no active network or a failed advice call, counts as not connected.
        return info != null && info.isConnected();
    }


    final static NetworkInfo queryActiveNetworkInfo(ConnectivityManager connectivityManager, JoinPoint joinPoint) {
        return connectivityManager.getActiveNetworkInfo();
    }
}
