/*
 * Detects shaking from the default accelerometer and calls OnShakeListener.onShake. The
 * constructor registers the listener at once, so readings keep arriving until the caller calls
 * stop(). onSensorChanged samples at most every UPTATE_INTERVAL_TIME ms and keeps the last axis
 * values to compute a rate of change. It ignores shakes closer than SHAKE_INTERVAL_TIME ms to the
 * previous one.
 */
package com.zalravan.wisdompig.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * 摇一摇：创建时开始监听加速度传感器，stop() 停止监听
 */
public class SensorManagerHelper implements SensorEventListener {

    // 速度阈值，晃动速度超过这个值就认为是摇一摇
    private static final int SPEED_SHRESHOLD = 3000;
    // 两次检测的时间间隔
    private static final int UPTATE_INTERVAL_TIME = 50;
    // 两次摇一摇之间的最小间隔，避免一次晃动触发多次
    private static final int SHAKE_INTERVAL_TIME = 1500;

    private SensorManager sensorManager;
    private Sensor sensor;
    private OnShakeListener onShakeListener;
    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastUpdateTime;
    private long lastShakeTime;

    public SensorManagerHelper(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        start();
    }

    /**
     * 开始检测
     */
    private void start() {
        // On a device without an accelerometer nothing is registered and onShake never fires.
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * 停止检测
     */
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * 摇一摇的回调
     */
    public interface OnShakeListener {
        void onShake();
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentUpdateTime = SystemClock.uptimeMillis();
        long timeInterval = currentUpdateTime - lastUpdateTime;
        if (timeInterval < UPTATE_INTERVAL_TIME) {
            return;
        }
        // lastUpdateTime is 0 only before the first accepted reading, because uptime is positive.
        // That reading only seeds lastX/Y/Z, since a delta measured against the initial zeros
        // would look like a large jolt.
        boolean first = lastUpdateTime == 0;
        lastUpdateTime = currentUpdateTime;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        if (first) {
            return;
        }
        // The size of the change per millisecond, scaled by 10000: a change vector of length 15
        // over 50 ms gives 15 / 50 * 10000 = 3000, exactly the threshold.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
        // lastShakeTime starts at 0, so the first qualifying reading is not held back by the
        // interval check.
        if (speed >= SPEED_SHRESHOLD && currentUpdateTime - lastShakeTime > SHAKE_INTERVAL_TIME) {
            lastShakeTime = currentUpdateTime;
            if (onShakeListener != null) {
                onShakeListener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
