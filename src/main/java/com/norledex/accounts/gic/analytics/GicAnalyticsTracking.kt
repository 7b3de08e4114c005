package com.norledex.accounts.gic.analytics

import tracking.AnalyticsTracking

/**
 * Hits of the GIC (and RRIF) account screens. Interaction names follow the pattern
 * cibc:olb:accounts:<gics|rrif>:..., built by [trackInteraction] for the help links.
 */
class GicAnalyticsTracking : AnalyticsTracking() {

    /** Sends one interaction of the GIC screens under its full name. */
    fun gicInteraction(interaction: String) {
        trackAction(interaction)
    }

    /**
     * The name of an interaction of the GIC screens: the RRIF or GIC section, then the certificate
     * or account type code and the page (level 7) slug, each only when known, ending with the
     * interaction. For example (false, "rgic", "interest-rate", "-help") gives
     * "cibc:olb:accounts:gics:rgic:interest-rate-help" and (true, null, null,
     * "annual-minimum-payment-help") gives "cibc:olb:accounts:rrif:annual-minimum-payment-help".
     */
    fun trackInteraction(isGicRrif: Boolean, certCode: String?, l7Code: String?, interaction: String): String {
        val builder = StringBuilder(if (isGicRrif) RRIF_PREFIX else GIC_PREFIX)
        if (!certCode.isNullOrEmpty()) {
            builder.append(certCode).append(':')
        }
        if (!l7Code.isNullOrEmpty()) {
            builder.append(l7Code)
        }
        builder.append(interaction)
        return builder.toString()
    }

    companion object {
        const val GIC_PREFIX = "cibc:olb:accounts:gics:"
        const val RRIF_PREFIX = "cibc:olb:accounts:rrif:"
    }
}
