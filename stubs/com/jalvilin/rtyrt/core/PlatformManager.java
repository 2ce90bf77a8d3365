// Replacement for the maker's share library (com.jalvilin.rtyrt): gives the share platform of a class.
package com.jalvilin.rtyrt.core;

import android.app.Activity;

import com.jalvilin.rtyrt.framwork.platform.ShareHost;

public class PlatformManager {

    public static <T extends ShareHost> T getPlatform(Activity activity, Class<T> platform) {
        try {
            return platform.getConstructor(Activity.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a share platform: " + platform, e);
        }
    }
}
