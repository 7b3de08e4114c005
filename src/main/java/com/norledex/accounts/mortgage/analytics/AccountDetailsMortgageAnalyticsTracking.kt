package com.norledex.accounts.mortgage.analytics

import tracking.AnalyticsTracking

/**
 * Analytics of the mortgage account details: the summary and payments tabs shown, the renewal
 * status viewed and the renewal call.
 */
class AccountDetailsMortgageAnalyticsTracking : AnalyticsTracking() {

    /** The summary tab shown; [infoBannerVisible] tells whether a renewal banner was on it. */
    fun trackMyAccountMortgageSummaryState(accountTypeCode: String?, brandName: String?, infoBannerVisible: Boolean) {
        trackState(
            "my-accounts:mortgage:summary",
            mapOf(
                "digitaldata.account.type" to (accountTypeCode ?: ""),
                "digitaldata.site.brand" to (brandName ?: ""),
                "digitaldata.page.banner" to if (infoBannerVisible) "renewal-banner" else "",
            )
        )
    }

    fun trackMyAccountMortgagePaymentsState(accountTypeCode: String?) {
        trackState(
            "my-accounts:mortgage:payments",
            mapOf("digitaldata.account.type" to (accountTypeCode ?: ""))
        )
    }

    fun trackViewMortgageRenewalStatusAction(brandName: String?) {
        trackAction(
            "my-accounts:mortgage:view-renewal-status",
            mapOf("digitaldata.site.brand" to (brandName ?: ""))
        )
    }

    fun trackMyAccountDetailsMortgageRenewCallAction() {
        trackAction("my-accounts:mortgage:renew-call")
    }
}

/** The one tracking of the mortgage screens, built on first use. */
val accountDetailsMortgageAnalyticsTracking: AccountDetailsMortgageAnalyticsTracking by lazy {
    AccountDetailsMortgageAnalyticsTracking()
}

@JvmName("accountDetailsMortgageAnalyticsTrackingInstance")
fun getAccountDetailsMortgageAnalyticsTracking(): AccountDetailsMortgageAnalyticsTracking =
    accountDetailsMortgageAnalyticsTracking
