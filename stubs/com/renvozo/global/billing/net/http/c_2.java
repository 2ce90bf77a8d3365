// Stand-in for the maker's billing SDK: the settings the app gives it for its server requests
// (a = ad id, b = app key, c = soft id, d = language, e = app version, g = first install time,
// h = GID, j = server). The stand-in makes no request; it only keeps them.
package com.renvozo.global.billing.net.http;

public abstract class c_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String g();

    public abstract String h();

    public abstract NetConstants.ServerType j();
}
