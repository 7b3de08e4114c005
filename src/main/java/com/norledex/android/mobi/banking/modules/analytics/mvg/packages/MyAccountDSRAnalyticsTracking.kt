package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Hits of the account details search (DSR): the search button injected on the details screens
 * and the online statement search. Hits about an account carry its type code, as "account.type".
 */
class MyAccountDSRAnalyticsTracking : AnalyticsTracking() {

    private fun accountData(accountType: String?): Map<String, String> = mapOf("account.type" to accountType.orEmpty())

    fun trackInjectionDsrFabClick(accountType: String?) {
        trackAction("my-account:details:dsr:search-button", accountData(accountType))
    }

    /** The search button of the details screen was tapped. */
    fun trackInjectionDsrFab() {
        trackAction("my-account:details:dsr:search-button")
    }

    /** The search sheet showed its more actions for an account of [accountType]. */
    fun trackDsrMoreActionState(accountType: String?) {
        trackState("my-account:details:dsr:more-actions", accountData(accountType))
    }

    fun trackOnlineStatementSearchState() {
        trackState("my-account:details:dsr:online-statement-search")
    }

    fun trackOnlineStatementClickAction(accountType: String?) {
        trackAction("my-account:details:dsr:online-statement", accountData(accountType))
    }
}
