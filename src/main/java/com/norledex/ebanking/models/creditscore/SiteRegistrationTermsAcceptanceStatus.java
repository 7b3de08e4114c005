/*
 * Plain serializable holder for one site's registration state, with a getter and setter per field
 * and no checks of its own, so any field may stay null or at its default.
 */
package com.norledex.ebanking.models.creditscore;

import java.io.Serializable;

/** Whether the client is registered with (has accepted the terms of) an external site. */
public class SiteRegistrationTermsAcceptanceStatus implements Serializable {

    private static final long serialVersionUID = 1L;

    private String siteId;
    /**
     * Starts as false, so an instance on which setRegistered was never called reads as not
     * registered.
     */
    private boolean registered;
    /**
     * Kept as a string exactly as set; nothing here parses it or checks its format.
     */
    private String acceptanceDate;

    public String getSiteId() { return siteId; }
    public void setSiteId(String siteId) { this.siteId = siteId; }

    public boolean isRegistered() { return registered; }
    public void setRegistered(boolean registered) { this.registered = registered; }

    public String getAcceptanceDate() { return acceptanceDate; }
    public void setAcceptanceDate(String acceptanceDate) { this.acceptanceDate = acceptanceDate; }
}
