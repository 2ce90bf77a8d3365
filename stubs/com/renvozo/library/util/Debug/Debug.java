// Replacement for the maker's logging library (com.renvozo.library.util.Debug): each level logs
// through android.util.Log; the letter names follow the levels of their callers' messages.
package com.renvozo.library.util.Debug;

import android.util.Log;

public class Debug {

    private static final String TAG = "Debug";

    private Debug() {
    }

    // debug
    public static void a(Throwable e) {
        Log.d(TAG, "", e);
    }

    public static void a(String tag, Throwable e) {
        Log.d(tag, "", e);
    }

    public static void b(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void b(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void b(String tag, Throwable e) {
        Log.d(tag, "", e);
    }

    public static void b(Throwable e) {
        Log.d(TAG, "", e);
    }

    // error
    public static void c(Throwable e) {
        Log.e(TAG, "", e);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    // info
    public static void f(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void h(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void h(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    // warning
    public static void j(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void trace(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logError(Throwable e) {
        Log.e(TAG, "", e);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, "", e);
    }

    public static void printException(Throwable e) {
        Log.e(TAG, "", e);
    }

    public static void printStackTrace(Throwable e) {
        Log.e(TAG, "", e);
    }

    public static void printStack(Throwable e) {
        Log.e(TAG, "", e);
    }

    public static void report(Throwable e) {
        Log.e(TAG, "", e);
    }
}
