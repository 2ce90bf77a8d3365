package com.elrovio.util;

import android.os.SystemClock;

/**
 * Measures how long a page stays shown, in milliseconds since the last start.
 */
public class StopWatch {

    private long mStartTime;

    private StopWatch() {
        mStartTime = SystemClock.elapsedRealtime();
    }

    /** A watch started now. */
    public static StopWatch create() {
        return new StopWatch();
    }

    public void start() {
        mStartTime = SystemClock.elapsedRealtime();
    }

    public void reset() {
        start();
    }

    public long getDuration() {
        return SystemClock.elapsedRealtime() - mStartTime;
    }

    public long getElapsedTime() {
        return getDuration();
    }

    /** The time since the last start. */
    public long stop() {
        return getDuration();
    }
}
