package app.core.base;

import android.app.Application;
import android.content.Context;

import com.renvozo.library.application.BaseApplication;

/**
 * Process-wide access to the application. Set by {@link #init(Application)}; until then it falls
 * back to the application that BaseApplication recorded in onCreate.
 */
public final class AppContext {

    private static volatile Application sApplication;

    private AppContext() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        Application app = sApplication;
        return app != null ? app : BaseApplication.getApplication();
    }

    public static Context get() {
        return getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static Context getAppContext() {
        return getApplication();
    }
}
