package com.norledex.framework.integration;

/**
 * What the app hands the framework layer at start: its formatting and its utilities.
 */
public interface FrameworkIntegration {

    FrameworkFormatIntegration getFormat();

    FrameworkUtilitiesIntegration getUtilities();
}
