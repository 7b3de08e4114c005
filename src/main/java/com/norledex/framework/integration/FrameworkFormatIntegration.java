package com.norledex.framework.integration;

/**
 * Texts the framework shows for missing values and service errors.
 */
public interface FrameworkFormatIntegration {

    /** The text shown in place of a value that is not available. */
    String getFormattedNotAvailable();

    /** What accessibility services read for a value that is not available. */
    String getDescriptionNotAvailable();

    /** The message for a service error code. */
    String getApiError(String key);

    /** The message for a service error code, with its markup, for display. */
    String getFormattedApiError(String key);
}
