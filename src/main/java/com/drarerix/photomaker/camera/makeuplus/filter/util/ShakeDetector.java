/*
 * Watches the accelerometer through one process-wide instance and opens the feedback screen on top
 * of the current activity when the x-axis reading swings hard from one sign to the other. Callers
 * get the instance with getInstance and call registerSensor to start events. Events then reach
 * onSensorChanged, which filters by time gap, then by magnitude and sign change, and then by the
 * feedback settings. release unregisters the listener and drops the instance, so the next
 * getInstance builds a fresh one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.ResUtil;
import com.elrovio.widget.WidgetChecker;
import com.renvozo.library.application.BaseApplication;
import com.drarerix.photomaker.camera.makeuplus.filter.ActivityTracker;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import core.data.prefs.DebugSettings;

public class ShakeDetector implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor accelerometer;
    /**
     * Last x value that passed the shake test; it starts at 0, so the first strong reading of
     * either sign counts as a swing.
     */
    private float lastAxisValue;

    /**
     * Timestamp of the last event that passed the gap check, in the units of
     * SensorEvent.timestamp; it starts at 0, so the first event passes.
     */
    private long lastEventTime ;

    private static final float SHAKE_THRESHOLD = 15;

    private final int shakeCooldownMs = 5000;
    private final int minIntervalMs = 50;

    private volatile static ShakeDetector instance;

    private ShakeDetector(Context context){
        if(context != null){
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
    }

    
    /**
     * Double-checked locking on the volatile field builds the instance once. The context is used
     * only on that first call, and a null context leaves no sensor manager, so registerSensor then
     * does nothing.
     */
    public static ShakeDetector getInstance(Context context){
        if(instance == null){
            synchronized (ShakeDetector.class){
                if(instance == null){
                    instance = new ShakeDetector(context);
                }
            }
        }
        return instance;
    }
    

    /**
     * 注销该传感器
     */
    private void unregisterSensor() {
        if(sensorManager != null ){
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * 注册该传感器
     */
    public void registerSensor() {
        if(sensorManager != null){
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        if(accelerometer != null){
            sensorManager.registerListener(this, accelerometer,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if (!CameraSupportUtils.isSensorSupported()) {
            return;
        }

        // The gap is measured from the last accepted event only, so dropped events don't move the
        // window forward.
        long keepTime = event.timestamp  - lastEventTime;

        // skip events that arrive too close to the previous one
        if(keepTime < minIntervalMs){
            return;
        }

        float value = event.values[0];
        lastEventTime = event.timestamp;

        // A shake is a reading beyond ±15 whose sign is opposite to, or zero against, the last
        // counted one. For example, after 16, a reading of -17 gives 16 × -17 = -272 ≤ 0 and
        // counts, while 18 gives a positive product and is ignored.
        if (Math.abs(value) > SHAKE_THRESHOLD && lastAxisValue * value <= 0) {

            if(CameraSupportUtils.isFeedbackAvailable() && !WidgetChecker.isShowing(BaseApplication.getApplication()) && DebugSettings.isShakeFeedbackEnabled(BaseApplication.getApplication())){
                Activity activity = ActivityTracker.getInstance().getTopActivity();
                if( !CameraSupportUtils.isActivityInvalid(activity)){
                    // SINGLE_TOP stops a repeated shake from stacking another copy when the
                    // feedback activity is already on top.
                    Intent intent = new Intent(activity, OpppActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("PARAMETER_FROM_SHAKE", true);
                    intent.putExtra("to", "help_feedback");
                    intent.putExtra("url", ResUtil.getString(R.string.help_feedback_web_url));
                    activity.startActivity(intent);
                }
            }

            // Updated whether or not the screen opened, so the next shake must swing back the
            // other way.
            lastAxisValue = value;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 回收
     */
    public void release(){
        // Unregister first, because it needs sensorManager, which the next line clears.
        unregisterSensor();
        sensorManager = null;
        accelerometer = null;
        instance = null;
    }

}
