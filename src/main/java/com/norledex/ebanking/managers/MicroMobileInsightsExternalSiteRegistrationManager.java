package com.norledex.ebanking.managers;

import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus;

/**
 * The client's registration with the insights partner site (MX), as last read or changed in
 * this session; a fresh session starts unregistered until the status is fetched.
 */
public final class MicroMobileInsightsExternalSiteRegistrationManager {

    public static SiteRegistrationTermsAcceptanceStatus cache = new SiteRegistrationTermsAcceptanceStatus();

    private MicroMobileInsightsExternalSiteRegistrationManager() {
    }

    public static SiteRegistrationTermsAcceptanceStatus getCache() {
        return cache;
    }

    public static void setCache(SiteRegistrationTermsAcceptanceStatus status) {
        cache = status != null ? status : new SiteRegistrationTermsAcceptanceStatus();
    }

    public static void flush() {
        cache = new SiteRegistrationTermsAcceptanceStatus();
    }
}
