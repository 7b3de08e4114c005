/*
 * Immutable value holding build and brand details, the nested Environment, and analytics fields
 * kept as plain strings.
 */
package com.norledex.app.plugins

data class Configuration(
    val brand: String,
    val appVersion: String,
    val buildType: String,
    val appRegion: String,
    val environment: Environment,
    val analyticsEnvironment: String,
    val analyticsAccessibilityDevice: String,
    val analyticsFontScale: String,
    val analyticsSdk: String,
    val analyticsLastBuildDate: String,
)
