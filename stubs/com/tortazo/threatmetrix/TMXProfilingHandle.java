// Stand-in for the ThreatMetrix (LexisNexis) device-profiling SDK under com.tortazo.threatmetrix,
// which no registry serves. No fingerprint server is reachable here: profiling gathers the
// device attributes locally and completes with the session id; BehavioSec field events are kept
// in memory per activity.
package com.tortazo.threatmetrix;

import android.app.Activity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** One profiling request: its session id, its result, and its BehavioSec collection. */
public class TMXProfilingHandle {

    /** What a finished profiling request tells its TMXEndNotifier. */
    public static class Result {

        private final String sessionID;
        private final Map<String, String> attributes;

        Result(String sessionID, Map<String, String> attributes) {
            this.sessionID = sessionID;
            this.attributes = Collections.unmodifiableMap(attributes);
        }

        public String getSessionID() {
            return sessionID;
        }

        /** The device attributes this profiling gathered. */
        public Map<String, String> getAttributes() {
            return attributes;
        }
    }

    private final String sessionID;
    private final TMXProfiling profiling;
    private final TMXProfilingOptions options;
    private final List<TMXProfiling.FieldEvent> sent = new ArrayList<>();
    private volatile boolean behavioSecStopped;

    TMXProfilingHandle(String sessionID, TMXProfiling profiling, TMXProfilingOptions options) {
        this.sessionID = sessionID;
        this.profiling = profiling;
        this.options = options;
        this.behavioSecStopped = options.isBehavioSecDisabled();
    }

    public String getSessionID() {
        return sessionID;
    }

    /** Takes the field events recorded so far in this request's activity into this session's data. */
    public void sendBehavioSecData() {
        if (behavioSecStopped) {
            return;
        }
        Activity activity = options.behavioSecActivity();
        List<TMXProfiling.FieldEvent> events = profiling.drainFieldEvents(activity, options.maskedFields());
        synchronized (sent) {
            sent.addAll(events);
        }
    }

    public void stopBehavioSecDataCollection() {
        behavioSecStopped = true;
    }

    /** The BehavioSec field events sent with this session so far. */
    public List<TMXProfiling.FieldEvent> getSentBehavioSecData() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
