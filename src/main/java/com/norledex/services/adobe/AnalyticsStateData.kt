package com.norledex.services.adobe

import kotlinx.serialization.Serializable

/** The site part of the analytics state: which app, build and environment send the events. */
@Serializable
data class SiteAnalyticsData(
    var brand: String = "",
    var environment: String = "",
    var lastBuildDate: String = "",
    var sdk: String = "",
    var name: String = "",
    var type: String = "",
    var appVersion: String = "",
)

/** The user part of the analytics state: whether and how the client is signed on. */
@Serializable
data class UserAnalyticsData(
    var authstate: String = "",
    var type: String = "",
    var role: String = "",
    var id: String = "",
    var braze: String = "",
    var consentId: String = "",
)

/** The page part of the analytics state: the screen shown, the one before and its place. */
@Serializable
data class PageAnalyticsData(
    var language: String = "",
    var previouspage: String = "",
    var hierarchy: String = "",
    var name: String = "",
    var accessibility: String = "",
)

/** The accessibility settings of the device the events come from. */
@Serializable
data class AccessibilityAnalyticsData(
    var accessibilityDevice: String = "",
    var fontScale: String = "",
)

/** The consent the client gave to analytics: the consent template and the groups allowed. */
@Serializable
data class ConsentAnalyticsData(
    var template: String = "",
    var groups: String = "",
)
