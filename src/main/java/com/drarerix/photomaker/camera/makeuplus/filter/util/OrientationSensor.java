/*
 * Turns accelerometer readings into a device rotation angle and pushes it to Observers. One shared
 * instance registers itself with the SensorManager. Each reading that passes a tilt test is packed
 * with its raw x, y and z into a FloatQuad and sent through notifyObservers. Call init or
 * startListening first, and stopListening to unregister. release drops the manager, so a later
 * startListening initializes again.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.drarerix.photomaker.camera.makeuplus.filter.util.bean.FloatQuad;

import java.util.Observable;

public class OrientationSensor extends Observable implements SensorEventListener {

    /**
     * Degrees in one radian, about 180 divided by pi.
     */
    private static float degreesPerRadian = (float) 57.29578;

    private static OrientationSensor instance = null;
    private SensorManager sensorManager;
    private Sensor accelerometer;

    public static OrientationSensor getInstance() {
        if (instance == null) {
            synchronized (OrientationSensor.class) {
                instance = new OrientationSensor();
            }
        }
        return instance;
    }

    public void init(Context context) {
        if (context == null) {
            return;
        }
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    /**
     * Initializes lazily from the given context; if no SensorManager is available, it returns
     * without registering.
     */
    public void startListening(Context context) {
        if (sensorManager == null) {
            init(context);
        }
        if (sensorManager == null) {
            return;
        }
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Skips readings taken while the device lies nearly flat, since the in-plane magnitude
        // must be at least half of |z|. For example, x=0, y=1, z=9.8 fails because 4 < 96.04.
        if (4 * (x * x + y * y) >= z * z) {
            // atan2(x, y) gives 0 when upright (x=0, y=9.8) and 90 for x=9.8, y=0. It gives -90
            // for x=-9.8, which the loop shifts to 270, keeping results in [0, 360).
            float angle = (float) Math.atan2(x, y) * degreesPerRadian;
            while (angle < 0) {
                angle += 360;
            }
            while (angle >= 360) {
                angle -= 360;
            }
            FloatQuad floatQuad = new FloatQuad();
            floatQuad.setFirst(x);
            floatQuad.setSecond(y);
            floatQuad.setThird(z);
            floatQuad.setFourth(angle);
            // Without setChanged, Observable ignores notifyObservers.
            setChanged();
            notifyObservers(floatQuad);
        }
    }


    public void release() {
        if (sensorManager != null) {
            sensorManager = null;
        }
        if (accelerometer != null) {
            accelerometer = null;
        }
    }

    public void stopListening() {
        if (sensorManager == null) {
            return;
        }
        sensorManager.unregisterListener(this);
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
