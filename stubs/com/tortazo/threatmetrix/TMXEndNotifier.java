// Stand-in for the ThreatMetrix (LexisNexis) device-profiling SDK under com.tortazo.threatmetrix,
// which no registry serves. No fingerprint server is reachable here: profiling gathers the
// device attributes locally and completes with the session id; BehavioSec field events are kept
// in memory per activity.
package com.tortazo.threatmetrix;

/** Told once when a profiling request has ended. */
public interface TMXEndNotifier {

    void complete(TMXProfilingHandle.Result result);
}
