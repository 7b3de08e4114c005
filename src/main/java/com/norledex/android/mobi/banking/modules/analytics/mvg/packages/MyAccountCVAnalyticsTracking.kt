package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Hits of the accounts (CV) page's links to the bank's other sites: a link opened with the
 * client's session carried over (single sign-on).
 */
class MyAccountCVAnalyticsTracking : AnalyticsTracking() {

    /** The client opened the linked site named [linkText] with the session injected. */
    fun trackMyAccountSsoInjection(linkText: String?) {
        trackAction("my-account:sso-injection", mapOf("link.name" to linkText.orEmpty()))
    }
}
