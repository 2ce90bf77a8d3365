package com.fentelio.camera.loading;

import android.app.Activity;

import com.fentelio.camera.ads.intertial.IntertialAds;
import com.fentelio.camera.utils.PreferUtils;

/**
 * The flavour's shared ad state: the log tag and the one full screen ad holder.
 */
public class Data {

    public static final String MY_TAG = "SweetCameraAds";

    public static IntertialAds intertialAds = new IntertialAds();

    /**
     * Shows the full screen ad held, if any, at the place named by param; else starts loading one
     * for the next time. Subscribers get none.
     */
    public static void showFullAds(Activity activity, String param) {
        if (activity == null || PreferUtils.isPurChaseApp(activity)) {
            return;
        }
        if (intertialAds.showFull(activity, param)) {
            return;
        }
        if (PreferUtils.isOpenIron(activity)) {
            intertialAds.loadFullIron(activity, param, PreferUtils.getIdIron(activity));
        } else if (PreferUtils.getTypeAds(activity).equals("admob")) {
            intertialAds.loadFullAdmob(activity, param, PreferUtils.getIdFullAdmob(activity));
        } else {
            intertialAds.loadFullFan(activity, param, PreferUtils.getIdFullFAN(activity));
        }
    }
}
