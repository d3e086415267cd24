/*
 * Wraps SensorManager for one listener. start registers this object for the orientation sensor at
 * UI rate, each event passes values[0] on, and stop unregisters it. Callers pair start and stop
 * with their own resume and pause.
 */
package lib.common.base.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Reports the device heading (degrees, TYPE_ORIENTATION values[0]) between start() and stop(). */
public class OrientationSensor implements SensorEventListener {
    public interface OnOrientationListener {
        void onOrientationChanged(float angle);
    }

    private final SensorManager sensorManager;
    private OnOrientationListener listener;

    public OrientationSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnOrientationListener(OnOrientationListener listener) {
        this.listener = listener;
    }

    public void start() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // On a device without this sensor, start does nothing and no heading is ever reported.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings that arrive before a listener is set are dropped.
        if (listener != null) {
            listener.onOrientationChanged(event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
