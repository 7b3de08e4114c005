package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the app settings and legal screen. */
class SettingsAndLegalAnalyticsTracking : AnalyticsTracking() {

    /** The user confirmed clearing all the app's data. */
    fun trackSettingsAndLegalClearAllDataAction() {
        trackAction("settings-and-legal:clear-all-data")
    }
}
