package com.norledex.models

/**
 * Whose offer a captioned content card carries: the bank's own ([SIMPLII]) or a partner's
 * ([PARTNER]). [location] is the value of the card's "locationNative" extra;
 * [analyticsPageState] is the page type the offers page of that type reports to analytics.
 */
enum class CaptionedOfferType(val location: String, val analyticsPageState: String) {
    SIMPLII("simplii", "simplii-offers"),
    PARTNER("partner", "partner-offers");

    companion object {
        /** The type whose key matches, ignoring case; null for a missing or unknown value. */
        @JvmStatic
        fun fromKey(key: String?): CaptionedOfferType? =
            key?.let { value -> entries.firstOrNull { it.location.equals(value.trim(), ignoreCase = true) } }
    }
}
