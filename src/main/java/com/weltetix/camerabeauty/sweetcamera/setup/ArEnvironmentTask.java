package com.weltetix.camerabeauty.sweetcamera.setup;

import android.app.Application;
import android.content.Context;

import com.elrovio.camera.ardata.ArDataManager;

import app.data.prefs.ArConfigPrefs;

/**
 * Switches the AR data between the test and the formal environment. The groups loaded from the
 * other environment are dropped, so the next load takes the chosen one.
 */
public class ArEnvironmentTask implements Runnable {

    private final Context context;
    private final boolean test;

    public ArEnvironmentTask(Context context, String name, boolean test) {
        this.context = context.getApplicationContext();
        this.test = test;
    }

    @Override
    public void run() {
        ArConfigPrefs.setTestEnvironment(context, test);
        new ArDataManager((Application) context).reset();
    }
}
