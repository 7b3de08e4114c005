package com.norledex.ebanking.integration;

/**
 * Utilities the app lends to the service layer. The service layer calls none of them directly;
 * the app's utilities object is reached through this type.
 */
public interface ServiceUtilitiesIntegration {
}
