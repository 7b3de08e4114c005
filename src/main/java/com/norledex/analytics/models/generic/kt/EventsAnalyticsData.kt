package com.norledex.analytics.models.generic.kt

/** The Kotlin screens' name for the event flags; the same class as the Java screens' one. */
typealias EventsAnalyticsData = com.norledex.analytics.models.generic.EventsAnalyticsData
