package com.norledex.models

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.types.AccountGroupType

/**
 * One item of the home screen's list of accounts: a section header, a section's notification
 * banner, an account card, a suggested account, the total balance line, an insights widget, or a
 * problem loading the accounts.
 */
sealed class AccountCompositeData {

    /** The header of a section of accounts. */
    data class AccountHeader(val accountCategory: AccountGroupType?) : AccountCompositeData()

    /** The notification banner of a section of accounts. */
    data class AccountSectionalHeader(val accountCategory: AccountGroupType?) : AccountCompositeData()

    /**
     * The card of one account: its name, number and balance (shown as "hidden" text when the
     * client hid balances), what kind of account it is, its rewards, picture and actions.
     */
    data class AccountCardData(
        val accountId: String,
        val accountName: String,
        val accountNumber: String,
        val balance: String,
        val accountBalanceAdditionalCurrency: String? = null,
        val accountOtherBankSectorName: String? = null,
        val isHidden: Boolean = false,
        val creditCard: Boolean = false,
        val investorsEdgeAccount: Boolean = false,
        val externalAccount: Boolean = false,
        val dormantAccount: Boolean = false,
        val blockedAccount: Boolean = false,
        val actionable: Boolean = true,
        val rewardsPoints: String? = null,
        val accountMiniCardArt: AccountMiniCardArt = AccountMiniCardArt.Default,
        val accountCardOptions: AccountCardOptions? = null,
        val bannerStatuses: List<BannerStatusState>? = null,
    ) : AccountCompositeData() {

        fun isActionable(): Boolean = actionable

        fun isCreditCard(): Boolean = creditCard

        fun isInvestorsEdgeAccount(): Boolean = investorsEdgeAccount

        /** The balance as shown; dots in its place when the client hid it. */
        fun getAccountBalance(): String = if (isHidden) HIDDEN_BALANCE else balance

        private companion object {
            const val HIDDEN_BALANCE = "••••"
        }
    }

    /** A card suggesting an account the client doesn't have yet, with where to open it. */
    data class GhostAccountCardData(
        val title: String,
        val url: String,
        val accountCategory: AccountCategoryDisplay,
    ) : AccountCompositeData()

    /**
     * The total of the balances shown, with its label and the quick tip explaining it (a string
     * resource taking [conversion], the exchange rate used, when there is one).
     */
    data class TotalBalanceLine(
        val labelResourceId: Int,
        val amount: String,
        val quickTipDialogContentResourceId: Int,
        val quickTipAccessibilityContentResourceId: Int,
        val conversion: String? = null,
    ) : AccountCompositeData()

    /** The contextual insights widget shown among the accounts. */
    data class ContextualInsightWidget(val widget: ContextualInsightsWidget) : AccountCompositeData()

    /**
     * A problem loading the accounts, and the action a retry would repeat.
     */
    data class AccountErrorData(
        val errorType: Problems,
        val accountCardPrimaryOption: Pair<String, AccountCardPrimaryOption>? = null,
    ) : AccountCompositeData() {

        /** The message code of the first problem. */
        val errorCode: String?
            get() = errorType.code

        /** The text shown for the problem; empty when there is none to show. */
        val errorBody: String
            get() = errorCode?.let { code ->
                if (SERVICES.isInitialized) SERVICES.format.getApiError(code) else null
            } ?: ""
    }
}
