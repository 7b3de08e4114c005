package com.norledex.framework.integration;

/**
 * Utilities the app lends to the framework layer. The framework calls none of them directly; the
 * app's utilities object is reached through this type.
 */
public interface FrameworkUtilitiesIntegration {
}
