package com.norledex.myprofile.analytics.api

/** The analytics of the shared profile feature. */
interface ProfileAnalyticsHelper {
    /** The profile details page was shown. */
    fun trackProfileDetailsState()
}
