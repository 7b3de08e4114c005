package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the tax residency (ITC) settings: the form seen, and its cancel and save taps. */
class SettingsItcAnalyticsTracking : AnalyticsTracking() {

    fun trackSettingsItcLandingState() {
        trackState(PAGE_LANDING)
    }

    fun trackSettingsItcCancelInjection() {
        trackAction(ACTION_CANCEL)
    }

    fun trackSettingsItcSaveInjection() {
        trackAction(ACTION_SAVE)
    }

    private companion object {
        const val PAGE_LANDING = "settings:tax-residency"
        const val ACTION_CANCEL = "settings:tax-residency:cancel"
        const val ACTION_SAVE = "settings:tax-residency:save"
    }
}
