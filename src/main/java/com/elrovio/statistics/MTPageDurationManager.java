package com.elrovio.statistics;

import android.os.SystemClock;

/** When the home page's visit started (elapsed ms); 0 until start is called. */
public final class MTPageDurationManager {

    private static final MTPageDurationManager INSTANCE = new MTPageDurationManager();

    private volatile long startTime;

    private MTPageDurationManager() {
    }

    public static MTPageDurationManager getInstance() {
        return INSTANCE;
    }

    public long getStartTime() {
        return startTime;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }
}
