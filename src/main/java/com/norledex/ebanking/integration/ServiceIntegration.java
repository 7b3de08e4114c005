package com.norledex.ebanking.integration;

import com.norledex.ebanking.api.ApiLoader;
import com.norledex.ebanking.api.ApiProfile;

/**
 * What the app hands the service layer at start: its rules, configuration, formatting, utilities
 * and session, and the service environment.
 */
public interface ServiceIntegration {

    ServiceBusinessRules getRules();

    ServiceConfigIntegration getConfig();

    ServicesFormatIntegration getFormat();

    ServiceUtilitiesIntegration getUtilities();

    SessionInfo getSessionInfo();

    ApiLoader getApiLoader();

    ApiProfile getEnvironment();
}
