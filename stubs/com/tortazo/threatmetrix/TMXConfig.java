// Stand-in for the ThreatMetrix (LexisNexis) device-profiling SDK under com.tortazo.threatmetrix,
// which no registry serves. No fingerprint server is reachable here: profiling gathers the
// device attributes locally and completes with the session id; BehavioSec field events are kept
// in memory per activity.
package com.tortazo.threatmetrix;

import android.content.Context;
import com.tortazo.threatmetrix.tmxprofilingconnections.TMXProfilingConnections;
import java.util.concurrent.TimeUnit;

/** The settings TMXProfiling.init takes; each setter returns this config. */
public final class TMXConfig {

    String orgId;
    String fpServer;
    Context context;
    TMXProfilingConnections profilingConnections;
    long profileTimeoutMillis = 30_000L;
    long disabledOptions;
    boolean registerForLocationServices;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    public TMXConfig setProfilingConnections(TMXProfilingConnections connections) {
        this.profilingConnections = connections;
        return this;
    }

    public TMXConfig setProfileTimeout(int timeout, TimeUnit unit) {
        this.profileTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    /** Turns off the collection options whose bits are set in options. */
    public TMXConfig disableOption(long options) {
        this.disabledOptions |= options;
        return this;
    }

    public TMXConfig setRegisterForLocationServices(boolean register) {
        this.registerForLocationServices = register;
        return this;
    }
}
