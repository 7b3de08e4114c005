/*
 * Decides whether the quick-link and quick-action button rows appear. It does this by counting how
 * many of the underlying drawer rules pass, and each row has its own minimum count.
 */
package com.norledex.app.integration.impl

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules
import com.norledex.android.mobi.banking.integration.rules.QuickActionRules
import com.norledex.ebanking.types.Segments

class QuickActionRulesImpl : QuickActionRules {

    override fun shouldShowQuickLinks(): Boolean {
        val quickLinkButtonOptions = booleanArrayOf(
            drawerItemRules.hasUpcomingTransactionsFeature(),
            BANKING.rules.consolidatedViewBusinessRules.hasOSABBooking(),
            drawerItemRules.hasCreditScore()
        )
        // There are three options and the threshold is three, so every option must be true.
        return quickLinkButtonOptions.count { it } >= 3
    }

    override fun shouldShowMoreServices(): Boolean {
        return isCreditOnlySegment()
    }

    override fun showReferAFriend(): Boolean {
        return isCreditOnlySegment()
    }

    override fun shouldDisplayBillsAndTransfersButton(): Boolean {
        return false
    }

    override fun shouldShowConsolidatedAccountsQuickActionButtons(): Boolean {
        val quickActionButtonOptions = booleanArrayOf(
            drawerItemRules.hasBillPaymentFeature(),
            drawerItemRules.hasEDepositFeature(),
            drawerItemRules.hasTransferFundsFeature(),
            drawerItemRules.hasRallaRenFeature(),
            isCreditOnlySegment(),
            drawerItemRules.hasReferAFriend() && isCreditOnlySegment(),
            drawerItemRules.hasGmtEnabled() && isCreditOnlySegment(),
            drawerItemRules.hasExploreProducts() && isCreditOnlySegment()
        )
        // At least two of the eight options must be true. Being credit-only counts once by itself,
        // so a credit-only user with the ReferAFriend flag reaches two and sees the buttons.
        return quickActionButtonOptions.count { it } >= 2
    }

    companion object {

        /**
         * Resolved from BANKING.rules on each access.
         */
        private val drawerItemRules: DrawerItemRules
            get() = BANKING.rules.drawerItemRules

        private fun isCreditOnlySegment(): Boolean {
            return Segments.CREDIT_ONLY == (BANKING.sessionInfo?.user?.segment)
        }
    }
}
