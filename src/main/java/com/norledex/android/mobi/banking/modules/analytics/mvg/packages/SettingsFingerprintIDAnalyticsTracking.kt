/*
 * Sends page states for the fingerprint sign-on settings, with no data maps. Each method sends one
 * constant from the companion. The turn-off verification and confirmation pages sit under
 * ":turn-off:", so they stay apart from the confirmation page sent when no turn-off is involved.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the fingerprint (biometric) sign-on settings: pages seen while turning it on or off. */
class SettingsFingerprintIDAnalyticsTracking : AnalyticsTracking() {

    fun trackSettingsFingerprintIDLandingState() {
        trackState(PAGE_LANDING)
    }

    fun trackSettingsFingerprintIDDetailsState() {
        trackState(PAGE_DETAILS)
    }

    fun trackSettingsFingerprintIDConfirmationState() {
        trackState(PAGE_CONFIRMATION)
    }

    fun trackSettingsFingerprintIDTurnoffVerificationState() {
        trackState(PAGE_TURN_OFF_VERIFICATION)
    }

    fun trackSettingsFingerprintIDTurnoffConfirmationState() {
        trackState(PAGE_TURN_OFF_CONFIRMATION)
    }

    /**
     * Every page name starts with "settings:fingerprint-id", and the landing page is that root
     * alone.
     */
    private companion object {
        const val PAGE_LANDING = "settings:fingerprint-id"
        const val PAGE_DETAILS = "settings:fingerprint-id:details"
        const val PAGE_CONFIRMATION = "settings:fingerprint-id:confirmation"
        const val PAGE_TURN_OFF_VERIFICATION = "settings:fingerprint-id:turn-off:verification"
        const val PAGE_TURN_OFF_CONFIRMATION = "settings:fingerprint-id:turn-off:confirmation"
    }
}
