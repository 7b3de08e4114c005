// Stand-in for the ThreatMetrix (LexisNexis) device-profiling SDK under com.tortazo.threatmetrix,
// which no registry serves. No fingerprint server is reachable here: profiling gathers the
// device attributes locally and completes with the session id; BehavioSec field events are kept
// in memory per activity.
package com.tortazo.threatmetrix.android.compose;

import android.app.Activity;
import com.tortazo.threatmetrix.TMXProfiling;

/** Reports the value changes of a Compose text field to BehavioSec. */
public final class TMXTextField {

    private TMXTextField() {
    }

    /** Records the change when tracking is on; the field is known by fieldId within the activity. */
    public static void onValueChange(String fieldId, String oldValue, String newValue, boolean track, Activity activity) {
        if (!track || fieldId == null || activity == null) {
            return;
        }
        TMXProfiling.getInstance().recordFieldEvent(activity, fieldId, oldValue, newValue);
    }
}
