// Stand-in for the start-up entry of the maker's AI beauty SDK: it keeps the application it is
// given; the SDK's cloud beauty service is not rebuilt.
package com.renvozo.mtlab.mtaibeautysdk.h;

import android.app.Application;

public final class d_2 {

    private static volatile Application application;

    private d_2() {
    }

    public static void a(Application app) {
        application = app;
    }
}
