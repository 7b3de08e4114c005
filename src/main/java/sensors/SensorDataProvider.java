package sensors;

import com.akamai.botman.CYFMonitor;

/** The device's sensor data that the bank's fraud checks read (x-sensor-data). */
public final class SensorDataProvider {

    private SensorDataProvider() {
    }

    public static String getSensorData() {
        return CYFMonitor.getSensorData();
    }
}
