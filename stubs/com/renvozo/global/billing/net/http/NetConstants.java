// Stand-in for the maker's billing SDK: which of its servers a build would talk to. The stand-in
// talks to none.
package com.renvozo.global.billing.net.http;

public class NetConstants {
    public enum ServerType {
        DEV, PRO
    }
}
