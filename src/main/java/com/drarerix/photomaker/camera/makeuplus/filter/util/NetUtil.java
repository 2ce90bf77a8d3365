/*
 * Checks Wi-Fi connectivity and shows network-error dialogs that lead to system settings, plus
 * small helpers for URLs and exceptions. isWifiConnected does not call getActiveNetworkInfo
 * directly. It wraps the call in a NetworkInfoClosure and hands it, with an AspectJ join point
 * built from the static part prepared at class load, to NetworkAspect's around advice. The
 * advice's proceed path reaches queryActiveNetworkInfo. The error dialogs map an error code to a
 * message, then to a two-button dialog.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.aspect.NetworkAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.IOException;

public class NetUtil {
    // Join point of the woven getActiveNetworkInfo call
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // This must run before any isWifiConnected call, since makeJP reads ajc$tjp_0. The static
        // initializer ensures that on first use of the class.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetUtil.java", NetUtil.class);
        // Describes the intercepted call: a public method-call to
        // ConnectivityManager.getActiveNetworkInfo with no parameters, returning NetworkInfo.
        ajc$tjp_0 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getActiveNetworkInfo", "android.net.ConnectivityManager", "", "", "",
                        "android.net.NetworkInfo"), 102);
    }

    public static boolean isWifiConnected(Context c) {
        try {
            ConnectivityManager nw = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, nw);
            NetworkAspect aspect = NetworkAspect.aspectOf();
            // Element order matters, because NetworkInfoClosure.run reads index 0 as the manager
            // and index 1 as the join point.
            Object[] data = {nw, joinPoint};
            NetworkInfo info = (NetworkInfo) aspect.aroundNetworkCall(
                    new NetworkInfoClosure(data).linkClosureAndJoinPoint(16));
            // True only for a non-null, connected network of TYPE_WIFI. Mobile data, no network,
            // or any exception in the chain gives false.
            return (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI);
        } catch (Exception e2) {
            return false;
        }
    }

    /**
     * Target of the closure; the join point argument is carried along but not read here.
     */
    static final NetworkInfo queryActiveNetworkInfo(ConnectivityManager nw, JoinPoint joinPoint) {
        return nw.getActiveNetworkInfo();
    }

    /**
     * Same dialog as showNetworkErrorDialog with backFinish false, so the activity stays open
     * whichever button is pressed.
     */
    public static void showNetworkError(Activity activity, int errorCode) {
        showNetworkErrorDialog(activity, errorCode, false);
    }

    /**
     * 弹出网络错误显示
     *
     * @param activity
     * @param errorCode
     * @param backFinish 关闭弹出框时是否关闭当前的Activity
     */
    public static void showNetworkErrorDialog(Activity activity, int errorCode, final boolean backFinish) {
        // Exceptions from building or showing the dialog are passed to Debug.c instead of reaching
        // the caller.
        try {
            final int fWhat = errorCode;
            String content = getNetworkErrorMessage(activity, errorCode);
            showSettingsDialog(content, activity, fWhat, backFinish);
        } catch (Exception e) {
            Debug.c(e);
        }
    }

    private static String getNetworkErrorMessage(Activity activity, int errorCode) {
        String errorInfo = activity.getString(R.string.unable_network);
        // Codes -5, -2, -3 and -4 each pick their own message; every other code keeps the generic
        // unable_network text.
        if (errorCode == -5) {
            errorInfo = activity.getString(R.string.no_support_wap);
        } else if (errorCode == -2) {
            errorInfo = activity.getString(R.string.check_network);
        } else if (errorCode == -3) {
            errorInfo = activity.getString(R.string.no_start_network);
        } else if (errorCode == -4) {
            errorInfo = activity.getString(R.string.check_network_exception);
        }
        return errorInfo;
    }

    private static void showSettingsDialog(String content, final Activity activity, final int fWhat, final boolean backFinish) {
        // The body is the error message followed by the for_network_setup text. The positive
        // button opens settings and the negative one only closes.
        AlertDialogHelper.show(activity.getString(R.string.prompt), content + activity.getString(R.string.for_network_setup),
                activity.getString(R.string.setting), dialog -> {
                    // With backFinish true the activity is finished as well, on either button.
                    if (backFinish) {
                        activity.finish();
                    }
                    // Code -5 opens APN settings. Other codes open wireless settings on SDK 10 and
                    // below, and general settings above that.
                    if (fWhat == -5) {
                        activity.startActivityForResult(new Intent(Settings.ACTION_APN_SETTINGS), 0);
                    } else {
                        if (Build.VERSION.SDK_INT <= 10) {
                            activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), 0);
                        } else {
                            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                        }
                    }
                    dialog.dismiss();
                }, activity.getString(R.string.cancel), dialog -> {
                    if (backFinish) {
                        activity.finish();
                    }
                    dialog.dismiss();
                });
    }

    public static String toHttps(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return origin;
        }

        if (origin.startsWith("http://")) {
            return origin.replaceFirst("http", "https");
        }

        return origin;
    }

    /**
     * instanceof also accepts subclasses such as FileNotFoundException, and it returns false for
     * null.
     */
    public static boolean isIoException(Throwable throwable) {
        if (throwable instanceof IOException) {
            return true;
        }
        return false;
    }
}
