package com.norledex.services.adobe

/**
 * The analytics consent the client gave, as the consent manager holds it; supplied by the app.
 */
interface AnalyticsConsentDataPlugin {
    /** The consent template the client answered. */
    val template: String

    /** The consent groups the client allowed, comma separated. */
    val groups: String
}
