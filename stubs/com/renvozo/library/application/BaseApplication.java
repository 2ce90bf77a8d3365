/*
 * Replacement for the maker's base application class: records the running Application so that
 * code without a Context can reach it.
 */
package com.renvozo.library.application;

import android.app.Application;

public class BaseApplication extends Application {

    private static volatile Application sApplication;

    public static Application getApplication() {
        return sApplication;
    }

    public static void setApplication(Application application) {
        sApplication = application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }
}
