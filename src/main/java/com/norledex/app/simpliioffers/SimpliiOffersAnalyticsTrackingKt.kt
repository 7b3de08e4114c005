/*
 * Declares the composition local for the offers analytics tracker; a read with no provided
 * instance throws, so the activity must supply one.
 */
@file:JvmName("SimpliiOffersAnalyticsTrackingKt")

package com.norledex.app.simpliioffers

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalSimpliiOffersAnalytics: ProvidableCompositionLocal<SimpliiOffersAnalyticsTracking> =
    staticCompositionLocalOf { error("No SimpliiOffersAnalytics instance provided") }
