// Stand-in for the ThreatMetrix (LexisNexis) device-profiling SDK under com.tortazo.threatmetrix,
// which no registry serves. No fingerprint server is reachable here: profiling gathers the
// device attributes locally and completes with the session id; BehavioSec field events are kept
// in memory per activity.
package com.tortazo.threatmetrix;

import android.app.Activity;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The options of one profiling request. */
public class TMXProfilingOptions {

    private String sessionID;
    private WeakReference<Activity> behavioSecActivity;
    private boolean behavioSecDisabled;
    private Set<String> maskedFields = Collections.emptySet();

    /** Null lets the SDK make a new session id. */
    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public TMXProfilingOptions setTMXBehavioSecRunningActivity(Activity activity) {
        this.behavioSecActivity = activity == null ? null : new WeakReference<>(activity);
        return this;
    }

    /** Field ids whose values are never kept, only their lengths. */
    public TMXProfilingOptions setTMXBehavioSecMaskedFields(Set<String> fieldIds) {
        this.maskedFields = fieldIds == null ? Collections.<String>emptySet() : new HashSet<>(fieldIds);
        return this;
    }

    public TMXProfilingOptions disableBehavioSec() {
        this.behavioSecDisabled = true;
        return this;
    }

    Activity behavioSecActivity() {
        return behavioSecActivity == null ? null : behavioSecActivity.get();
    }

    boolean isBehavioSecDisabled() {
        return behavioSecDisabled;
    }

    Set<String> maskedFields() {
        return maskedFields;
    }
}
