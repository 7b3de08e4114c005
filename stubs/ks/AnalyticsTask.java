// Stand-in for the obfuscated task of the Medallia Digital mobile SDK that records a custom
// parameter, which is not served by any registry here.
package ks;

import com.medallia.digital.mobilesdk.u3_2;

/** Records one custom parameter (such as "Action" = "CompletedTransaction") on the SDK. */
public final class AnalyticsTask implements Runnable {

    private final u3_2 sdk;
    private final String key;
    private final Object value;

    public AnalyticsTask(u3_2 sdk, String key, Object value) {
        this.sdk = sdk;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        sdk.setCustomParameter(key, value);
    }
}
