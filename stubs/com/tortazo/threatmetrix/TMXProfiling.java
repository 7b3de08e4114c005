// Stand-in for the ThreatMetrix (LexisNexis) device-profiling SDK under com.tortazo.threatmetrix,
// which no registry serves. No fingerprint server is reachable here: profiling gathers the
// device attributes locally and completes with the session id; BehavioSec field events are kept
// in memory per activity.
package com.tortazo.threatmetrix;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;

/** The SDK's single entry point: init once, then one profile() per session. */
public final class TMXProfiling {

    /** One change of a tracked text field; a masked field keeps only the lengths. */
    public static final class FieldEvent {

        public final String fieldId;
        public final String oldValue;
        public final String newValue;
        public final long timeMillis;

        FieldEvent(String fieldId, String oldValue, String newValue, long timeMillis) {
            this.fieldId = fieldId;
            this.oldValue = oldValue;
            this.newValue = newValue;
            this.timeMillis = timeMillis;
        }

        FieldEvent masked() {
            return new FieldEvent(fieldId, mask(oldValue), mask(newValue), timeMillis);
        }

        private static String mask(String value) {
            if (value == null) {
                return null;
            }
            StringBuilder b = new StringBuilder(value.length());
            for (int i = 0; i < value.length(); i++) {
                b.append('*');
            }
            return b.toString();
        }
    }

    /** The registrations of Compose text fields, per activity. */
    public final class JetpackComposeSupport {

        public void clearRegistrations(Activity activity) {
            synchronized (fieldEvents) {
                fieldEvents.remove(activity);
            }
        }
    }

    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private final Map<Activity, List<FieldEvent>> fieldEvents = new WeakHashMap<>();
    private final JetpackComposeSupport jetpackComposeSupport = new JetpackComposeSupport();
    private volatile TMXConfig config;

    private TMXProfiling() {
    }

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public JetpackComposeSupport getJetpackComposeSupport() {
        return jetpackComposeSupport;
    }

    public void init(TMXConfig config) {
        if (config == null || config.context == null) {
            throw new IllegalArgumentException("TMXConfig needs a context");
        }
        if (isEmpty(config.orgId) || isEmpty(config.fpServer)) {
            throw new IllegalArgumentException("TMXConfig needs an org id and a fingerprint server");
        }
        this.config = config;
    }

    /** Starts profiling on a background thread; the notifier is told once when it has ended. */
    public TMXProfilingHandle profile(TMXProfilingOptions options, final TMXEndNotifier notifier) {
        final TMXConfig config = this.config;
        if (config == null) {
            throw new IllegalStateException("TMXProfiling.init was not called");
        }
        TMXProfilingOptions opts = options == null ? new TMXProfilingOptions() : options;
        final String sessionId = isEmpty(opts.getSessionID())
            ? UUID.randomUUID().toString().replace("-", "")
            : opts.getSessionID();
        TMXProfilingHandle handle = new TMXProfilingHandle(sessionId, this, opts);
        Thread worker = new Thread(() -> {
            Map<String, String> attributes = deviceAttributes(config);
            if (notifier != null) {
                notifier.complete(new TMXProfilingHandle.Result(sessionId, attributes));
            }
        }, "TMXProfiling");
        worker.setDaemon(true);
        worker.start();
        return handle;
    }

    /** Keeps one text-field change of the activity until the next sendBehavioSecData(). */
    public void recordFieldEvent(Activity activity, String fieldId, String oldValue, String newValue) {
        synchronized (fieldEvents) {
            List<FieldEvent> events = fieldEvents.get(activity);
            if (events == null) {
                events = new ArrayList<>();
                fieldEvents.put(activity, events);
            }
            events.add(new FieldEvent(fieldId, oldValue, newValue, System.currentTimeMillis()));
        }
    }

    List<FieldEvent> drainFieldEvents(Activity activity, Set<String> maskedFields) {
        List<FieldEvent> out = new ArrayList<>();
        synchronized (fieldEvents) {
            Iterator<Map.Entry<Activity, List<FieldEvent>>> it = fieldEvents.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Activity, List<FieldEvent>> entry = it.next();
                if (activity != null && entry.getKey() != activity) {
                    continue;
                }
                for (FieldEvent e : entry.getValue()) {
                    out.add(maskedFields.contains(e.fieldId) ? e.masked() : e);
                }
                it.remove();
            }
        }
        return out;
    }

    private static Map<String, String> deviceAttributes(TMXConfig config) {
        Map<String, String> a = new HashMap<>();
        Context context = config.context;
        a.put("org_id", config.orgId);
        a.put("package", context.getPackageName());
        a.put("model", Build.MODEL);
        a.put("manufacturer", Build.MANUFACTURER);
        a.put("os_version", Build.VERSION.RELEASE);
        a.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        a.put("locale", Locale.getDefault().toString());
        a.put("time_zone", TimeZone.getDefault().getID());
        return a;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
