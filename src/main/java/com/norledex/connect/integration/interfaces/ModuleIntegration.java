package com.norledex.connect.integration.interfaces;

import com.norledex.ebanking.integration.SessionInfo;

/**
 * What the connect module (contact us, find us) asks of the app that hosts it: which of its
 * screens and links the client may use, and the session they run in.
 */
public abstract class ModuleIntegration {

    private final SessionInfo sessionInfo;

    protected ModuleIntegration(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public abstract boolean hasContactUs();

    public abstract boolean hasFindUs();

    public abstract boolean hasLinkedIn();

    /** Online appointment booking from a branch's details. */
    public abstract boolean hasOSABBooking();

    /** Reviewing a booked appointment from a branch's details. */
    public abstract boolean hasOSABReview();

    public abstract boolean hasYouTube();
}
