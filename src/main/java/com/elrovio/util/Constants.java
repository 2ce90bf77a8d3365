/*
 * Holds the single log tag shared by the app.
 */
package com.elrovio.util;

/** Shared constants. */
public class Constants {

    public static final String LOG_TAG = "SweetSelfie";

    private Constants() {
    }
}
