package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Hits of the Costco gift certificate (the yearly cash back rebate) screens: the print of a
 * certificate.
 */
class CostcoGiftCertificateAnalyticsTracking : AnalyticsTracking() {

    /**
     * The client printed a certificate: [label] names the action, [target] the certificate shown
     * (for example its rebate year).
     */
    fun trackGiftCertificatePrintAction(label: String?, target: String?) {
        trackAction(ACTION_PRINT, mapOf("gift.certificate.print" to label.orEmpty(), "gift.certificate" to target.orEmpty()))
    }

    private companion object {
        const val ACTION_PRINT = "gift-certificate:print"
    }
}
