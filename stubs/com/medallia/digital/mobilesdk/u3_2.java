// Stand-in for the Medallia Digital mobile SDK (com.medallia.digital.mobilesdk), which is not served
// by any registry here.
// This is its obfuscated core: the state one running SDK keeps.
package com.medallia.digital.mobilesdk;

import android.app.Application;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class u3_2 {

    /** True while the SDK has no accepted API token: custom parameters are then not recorded. */
    public volatile boolean b = true;

    private final Map<String, Object> customParameters = new ConcurrentHashMap<>();
    volatile Application application;
    volatile String apiToken;
    volatile boolean interceptEnabled = true;
    volatile String customLocale;
    volatile MDFeedbackListener feedbackListener;
    volatile MDFormListener formListener;
    volatile MDInterceptListener interceptListener;

    void start(Application application, String apiToken) {
        this.application = application;
        this.apiToken = apiToken;
        b = false;
    }

    public void setCustomParameter(String key, Object value) {
        if (b || key == null) {
            return;
        }
        if (value == null) {
            customParameters.remove(key);
        } else {
            customParameters.put(key, value);
        }
    }

    public Map<String, Object> getCustomParameters() {
        return Collections.unmodifiableMap(customParameters);
    }

    /** Forgets what this run collected, as when the SDK is stopped with its data cleared. */
    void clear() {
        customParameters.clear();
        customLocale = null;
        apiToken = null;
        b = true;
    }
}
