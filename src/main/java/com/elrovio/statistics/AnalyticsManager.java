package com.elrovio.statistics;

import android.os.SystemClock;

/**
 * Times from the app's start: the startup (start to the first page), the time to the camera, and
 * the home page recording that HomepageStatTask starts once and then resets.
 */
public final class AnalyticsManager {

    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private boolean started;
    private long startTime;
    private long startUpTime = -1L;
    private boolean recording;
    private long recordTime;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    /** Marks the app's start. */
    public synchronized void init() {
        started = true;
        startTime = SystemClock.elapsedRealtime();
    }

    /** Logs the time from the app's start to the camera, once per start. */
    public synchronized void onCameraLaunched() {
        if (started && startTime > 0) {
            StatisticsAgent.logEvent("camera_launch_time", "time",
                    String.valueOf(SystemClock.elapsedRealtime() - startTime));
            started = false;
        }
    }

    public synchronized void setStarted(boolean started) {
        this.started = started;
    }

    public synchronized void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public synchronized void setStartUpTime(long startUpTime) {
        this.startUpTime = startUpTime;
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    public synchronized void setRecording(boolean recording) {
        this.recording = recording;
    }

    public synchronized void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public synchronized void startRecording() {
        recording = true;
        recordTime = SystemClock.elapsedRealtime();
    }

    /** Sends the timings not sent yet (start-up time, time since the home page recording began) and resets them. */
    public synchronized void flush() {
        if (startUpTime >= 0) {
            StatisticsAgent.logEvent("startup_time", "time", String.valueOf(startUpTime));
            startUpTime = -1L;
        }
        if (recording && recordTime > 0) {
            StatisticsAgent.logEvent("homepage_record_time", "time",
                    String.valueOf(SystemClock.elapsedRealtime() - recordTime));
            recording = false;
            recordTime = 0L;
        }
    }
}
