package com.norledex.services.adobe.plugins

/**
 * The app's build and device settings that go with every analytics event. [environment] is the
 * analytics environment ("prod", "qa", ...).
 */
data class Configuration(
    val brand: String,
    val analyticsEnvironment: String,
    val analyticsLastBuildDate: String,
    val analyticsAccessibilityDevice: String,
    val analyticsFontScale: String,
    val analyticsSdk: String,
    val locale: String,
    val appVersion: String,
) {
    val environment: String
        get() = analyticsEnvironment
}
