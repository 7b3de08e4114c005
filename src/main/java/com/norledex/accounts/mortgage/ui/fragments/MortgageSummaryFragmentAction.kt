package com.norledex.accounts.mortgage.ui.fragments

import android.content.Intent
import android.net.Uri

import com.norledex.accounts.mortgage.analytics.accountDetailsMortgageAnalyticsTracking

/**
 * Deferred action of the mortgage summary screen: action 0 yields the parent fragment,
 * any other action starts a phone call for the mortgage renewal.
 */
class MortgageSummaryFragmentAction(
    private val fragment: AccountDetailsMortgageSummaryFragment,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            // requireParentFragment throws IllegalStateException when the fragment has no parent.
            0 -> fragment.requireParentFragment()
            else -> {
                // The renew-call analytics event is recorded before the dialer opens.
                accountDetailsMortgageAnalyticsTracking.trackMyAccountDetailsMortgageRenewCallAction()
                // phone number resource used for the renewal call
                val phoneNumber = fragment.getString(2132017582)
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                fragment.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:$phoneNumber")))
                Unit
            }
        }
    }
}
