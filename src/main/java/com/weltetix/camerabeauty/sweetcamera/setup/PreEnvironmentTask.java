package com.weltetix.camerabeauty.sweetcamera.setup;

import android.app.Application;
import android.content.Context;

import com.elrovio.camera.ardata.ArDataManager;
import com.elrovio.materialmanager.MaterialManager;
import com.jalvilin.palte.confirm.util.EnvironmentConfig;

/**
 * Switches the server between the pre-release and the formal environment, then drops the AR data
 * and reloads the materials, so that both come from the chosen environment.
 */
public class PreEnvironmentTask implements Runnable {

    private final Application application;
    private final boolean pre;

    public PreEnvironmentTask(Context context, String name, boolean pre) {
        this.application = (Application) context.getApplicationContext();
        this.pre = pre;
    }

    @Override
    public void run() {
        EnvironmentConfig.setFormalEnvironment(!pre);
        new ArDataManager(application).reset();
        MaterialManager.getInstance(application).reload(application);
    }
}
