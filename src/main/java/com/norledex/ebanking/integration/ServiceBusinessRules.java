package com.norledex.ebanking.integration;

/**
 * Business rules the service layer asks the app about.
 */
public interface ServiceBusinessRules {

    /**
     * The app's account rules; their type extends {@link ServiceAccountRules}.
     */
    ServiceAccountRules getAccountRules();

    /**
     * True when the feature code is part of this build and not switched off remotely.
     */
    boolean hasFeature(String feature);
}
