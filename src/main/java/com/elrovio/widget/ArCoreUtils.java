package com.elrovio.widget;

import android.text.TextUtils;

import com.elrovio.util.AppInstallUtils;
import com.jalvilin.palte.bean.ArMaterial;

import app.core.base.AppContext;

/**
 * AR materials made for ARCore (arCoreType other than 0) run only where Google's ARCore service
 * is installed.
 */
public class ArCoreUtils {

    private static final String AR_CORE_PACKAGE = "com.google.ar.core";

    public static boolean supportArCore(ArMaterial material) {
        return material != null && material.getArCoreType() != 0
                && AppInstallUtils.isAppInstalled(AppContext.getContext(), AR_CORE_PACKAGE);
    }

    /** An ARCore material that can run here, with an ARCore icon, is marked as such. */
    public static boolean needArCoreMark(ArMaterial material) {
        return material != null && !TextUtils.isEmpty(material.getArCoreIcon()) && supportArCore(material);
    }
}
