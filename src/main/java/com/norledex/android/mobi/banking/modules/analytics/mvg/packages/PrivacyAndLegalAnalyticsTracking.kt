package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the privacy and legal screen: the page view and a tap on each of its links. */
class PrivacyAndLegalAnalyticsTracking : AnalyticsTracking() {

    fun trackPrivacyAndLegalState() {
        trackState(PAGE)
    }

    fun trackPrivacyAndLegalPrivacyLinkAction() = trackLink("privacy")

    fun trackPrivacyAndSecurityLinkAction() = trackLink("privacy-and-security")

    fun trackAccessibilityLinkAction() = trackLink("accessibility")

    fun trackPrivacyAndLegalAdChoicesLinkAction() = trackLink("adchoices")

    fun trackPrivacyAndLegalLinkLegalAction() = trackLink("legal")

    fun trackPrivacyAndLegalCookiePolicyLinkAction() = trackLink("cookie-policy")

    /** The cookie preference centre was asked for (whether it or the consent error dialog opens). */
    fun trackPrivacyAndLegalCmpPreferenceCenterAction() = trackLink("cookie-preferences")

    fun trackElectronicAccessAgreementLinkAction() = trackLink("electronic-access-agreement")

    private fun trackLink(link: String) {
        trackAction("$PAGE:$link")
    }

    private companion object {
        const val PAGE = "privacy-and-legal"
    }
}
