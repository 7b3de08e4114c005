/*
 * Supplies a MarketingPreferencesAnalyticsTracking to composables through a static composition
 * local. The default factory calls error, so reading the local with no enclosing provider throws
 * an IllegalStateException during composition instead of falling back to a tracker.
 */
package com.norledex.app.alerts.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Composition local providing [MarketingPreferencesAnalyticsTracking] to any composable in the
 * subtree wrapped in a [CompositionLocalProvider][androidx.compose.runtime.CompositionLocalProvider].
 */
val LocalMarketingPreferencesAnalytics: ProvidableCompositionLocal<MarketingPreferencesAnalyticsTracking> =
    staticCompositionLocalOf {
        error(
            "Unable to locate LocalMarketingPreferencesAnalyticsTracking, make sure a CompositionLocalProvider " +
                    "that provides a valid MarketingPreferencesAnalyticsTracking instance is declared in your composable tree."
        )
    }
