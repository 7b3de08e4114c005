package com.norledex.services.braze

/** The Braze SDK as the shared code uses it, supplied by the platform. */
interface BrazeWrapper {
    /** Logs a custom event, with optional properties. */
    fun logCustomEvent(name: String, properties: Map<String, Any?> = emptyMap())

    /** Sets a custom attribute on the current Braze user. */
    fun setCustomUserAttribute(key: String, value: String?)

    /** Asks Braze for fresh content cards. */
    fun requestContentCardsRefresh()
}
