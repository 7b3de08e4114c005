package com.norledex.analytics.models.generic.kt

/** The Kotlin screens' name for the form data; the same class as the Java screens' one. */
typealias FormAnalyticsData = com.norledex.analytics.models.generic.FormAnalyticsData
