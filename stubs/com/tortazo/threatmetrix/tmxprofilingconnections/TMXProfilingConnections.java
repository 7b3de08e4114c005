// Stand-in for the ThreatMetrix (LexisNexis) device-profiling SDK under com.tortazo.threatmetrix,
// which no registry serves. No fingerprint server is reachable here: profiling gathers the
// device attributes locally and completes with the session id; BehavioSec field events are kept
// in memory per activity.
package com.tortazo.threatmetrix.tmxprofilingconnections;

import java.util.concurrent.TimeUnit;

/** How profiling connects to the fingerprint server; each setter returns this object. */
public class TMXProfilingConnections {

    private long connectionTimeoutMillis = 10_000L;
    private String subjectPublicKeyInfoHashes;
    private int retryTimes;

    public TMXProfilingConnections setConnectionTimeout(int timeout, TimeUnit unit) {
        this.connectionTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    /** The pinned public-key hashes of the server; null pins nothing. */
    public TMXProfilingConnections setSubjectPublicKeyInfoHashes(String hashes) {
        this.subjectPublicKeyInfoHashes = hashes;
        return this;
    }

    public TMXProfilingConnections setRetryTimes(int retryTimes) {
        if (retryTimes < 0) {
            throw new IllegalArgumentException("retryTimes must not be negative");
        }
        this.retryTimes = retryTimes;
        return this;
    }

    public long getConnectionTimeoutMillis() {
        return connectionTimeoutMillis;
    }

    public String getSubjectPublicKeyInfoHashes() {
        return subjectPublicKeyInfoHashes;
    }

    public int getRetryTimes() {
        return retryTimes;
    }
}
