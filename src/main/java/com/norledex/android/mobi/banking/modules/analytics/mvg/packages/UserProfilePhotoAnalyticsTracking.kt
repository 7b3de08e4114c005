package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the client's profile photo on the settings screens. */
class UserProfilePhotoAnalyticsTracking : AnalyticsTracking() {

    /** The settings landing was shown, with ([hasPhoto]) or without the client's profile photo. */
    fun trackSettingsLandingState(hasPhoto: Boolean) {
        trackState("settings:landing", mapOf("profile.photo" to if (hasPhoto) "yes" else "no"))
    }
}
