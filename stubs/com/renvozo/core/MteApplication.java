/* Stand-in for the image SDK's application holder: keeps the Application it is initialised with. */
package com.renvozo.core;

import android.app.Application;

public final class MteApplication {

    private static final MteApplication INSTANCE = new MteApplication();

    private volatile Application application;

    private MteApplication() {
    }

    public static MteApplication getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (this.application == null) {
            this.application = application;
        }
    }

    public Application getApplication() {
        return application;
    }
}
