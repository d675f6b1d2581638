/*
 * Turns light-sensor events into callbacks: once the enabled flag and a 200 ms throttle pass, each
 * sample fires onSample, then onLightLevel only when the reading is at most 45 (dark) or at least
 * 100 (bright); readings in between get no level callback. The constructor only looks up the
 * SensorManager and the default light sensor.
 */
package app.sensor.light;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class LightSensorListener implements SensorEventListener {
    
    public SensorManager sensorManager;
    public Sensor lightSensor;
    
    public Callback2 callback;
    
    public interface Callback2 {
        void onSample();
        void onLightLevel(boolean isDark,float intensity);
    }
    
    public boolean enabled;
    
    public LightSensorListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Android returns null here on devices without a light sensor.
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        enabled = true;
    }
    
    public long lastSampleTime;
    
    @Override
    public void onSensorChanged(SensorEvent event) {
        if(!enabled){
            return;
        }
        // at most one sample per 200 ms
        final long tms = System.currentTimeMillis();
        // lastSampleTime starts at 0, so the first event always passes; it is updated even when
        // callback is null, so the throttle runs regardless.
        if (tms - lastSampleTime < 200) {
            return;
        }
        lastSampleTime = tms;
        
        if(callback!=null){
            
            // For a light sensor, values[0] is the ambient illuminance in lux.
            float intensity = event.values[0];
            
            callback.onSample();
            
            // only report clearly dark (<= 45) or clearly bright (>= 100) readings
            if(intensity<=45){
                callback.onLightLevel(true,intensity);
            }else if(intensity>=100){
                callback.onLightLevel(false,intensity);
            }
        }
    }
    
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
