// Stand-in for the obfuscated logger of the Medallia Digital mobile SDK, which is not served by
// any registry here. It writes to the Android log under the SDK's tag.
package ks;

import android.util.Log;

public final class Logger {

    private static final String TAG = "MedalliaDigital";

    private Logger() {
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
