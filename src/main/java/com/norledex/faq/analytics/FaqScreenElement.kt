package com.norledex.faq.analytics

/**
 * A clickable element inside an answer of the FAQ screens: its shown [label] and its [target] (a
 * web address, or a `tel:` number). The label names the element in the analytics.
 */
data class FaqScreenElement(
    val label: String,
    val target: String,
) {
    /** Whether the element dials a phone number rather than opening a page. */
    val isPhoneNumber: Boolean get() = target.startsWith(TEL_SCHEME, ignoreCase = true)

    /** The number of a phone element, the address of a link. */
    val value: String get() = if (isPhoneNumber) target.substring(TEL_SCHEME.length) else target

    companion object {
        const val TEL_SCHEME = "tel:"
    }
}
