package com.norledex.home.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Default provider creates a tracker backed by its own global tracking package.
 */
val localHomePageAnalytics: ProvidableCompositionLocal<HomePageAnalyticsTracking> =
    staticCompositionLocalOf { HomePageAnalyticsTracking() }
