// Stand-in for the Akamai Bot Manager mobile SDK (com.akamai.botman), which is not available:
// it collects device sensor data that the app sends with the sign-on request. Here the "sensor
// data" is built from what the app can see itself (device model, OS version and the time of
// collection), so the sign-on request still carries a value.
package com.akamai.botman;

import android.os.Build;

public final class CYFMonitor {

    private CYFMonitor() {
    }

    /**
     * The sensor data string, "model;sdk;timestamp".
     */
    public static String getSensorData() {
        return Build.MODEL + ";" + Build.VERSION.SDK_INT + ";" + System.currentTimeMillis();
    }
}
