// Stand-in for Tencent Bugly's crash reporter (not on Maven Central): the test crash is logged with
// android.util.Log and thrown, as a crash test asks.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {
    public static void testJavaCrash() {
        RuntimeException crash = new RuntimeException("crash test");
        Log.e("CrashReport", "test java crash", crash);
        throw crash;
    }
}
