package com.norledex.welcome.analytics

import tracking.AnalyticsTracking

/** Hits of the welcome screens: the notification-permission (winback) page and its two answers. */
class WelcomeAnalyticsTracking : AnalyticsTracking() {

    /**
     * The notification page is shown; page is the page name ("notification" or
     * "push-notification-winback") and subSection its sub-section, empty when it has none.
     */
    fun welcomeNotificationState(page: String, subSection: String) {
        val pageName = if (subSection.isEmpty()) "welcome:$page" else "welcome:$page:$subSection"
        trackState(pageName)
    }

    /** The client allowed notifications. */
    fun trackNotificationPermissionAllow() {
        trackAction("welcome:notification:allow")
    }

    /** The client declined notifications; the CIBC page is the winback page. */
    fun trackNotificationPermissionDeny(isCibc: Boolean) {
        trackAction(if (isCibc) "welcome:push-notification-winback:deny" else "welcome:notification:deny")
    }
}
