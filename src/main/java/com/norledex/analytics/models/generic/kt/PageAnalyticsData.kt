package com.norledex.analytics.models.generic.kt

/**
 * The Kotlin screens' name for the page data. It is the same class as the Java screens' one, so
 * both kinds of screen fill, and the trackers read, the one stored name and hierarchy.
 */
typealias PageAnalyticsData = com.norledex.analytics.models.generic.PageAnalyticsData
