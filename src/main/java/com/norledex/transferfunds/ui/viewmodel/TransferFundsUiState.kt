package com.norledex.transferfunds.ui.viewmodel

import androidx.annotation.Keep
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.dtos.accounts.details.AccountDetailsCreditData
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Offer
import com.norledex.transferfunds.TransferFundsSteps
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import kotlinx.collections.immutable.ImmutableList
import java.io.Serializable
import java.math.BigDecimal

/**
 * UI state for the Transfer Funds flow.
 */
@Keep
sealed interface TransferFundsUiState {

    /** True while a background operation is in flight. */
    val loading: Boolean

    /** Non-null when the last operation surfaced an error. */
    val problems: Problems?

    /**
     * All transfer related data together on base state
     */
    data class TransferFunds(
        override val loading: Boolean,

        override val problems: Problems? = null,

        val amount: BigDecimal? = null,

        val currencyCode: String? = null,

        val fromAccount:Account? = null,

        val toReceiver: Account? = null,

        val startDate: String?= null,

        val frequency: String?= null,

        val stopCondition: String?= null,

        val endDate: String?= null,

        val transfersCount: String?= null,

        val displayValidation: Boolean,
        
        val apiErrorMessage: String? = null,

        val currentStep: TransferFundsSteps,

        val analyticsSent: Boolean,

        val offerToShow: Offer? = null,

        val isMakeAPaymentTransfer: Boolean = false,

        val toReceiverDetails: AccountDetailsCreditData? = null,

        val currentBalanceWarning: String? = null,
        val showLinkCardSuccess: Boolean = false,
    ): TransferFundsUiState, Serializable

    /**
     * All accounts data together on this state
     */
    sealed interface FetchAccountsUiState : TransferFundsUiState {
        /**
         * Only this account state takes loading and problems as constructor values. warmCard
         * defaults to false, and both account lists must always be supplied.
         */
        data class AccountSuccessState(
            override val loading: Boolean,
            override val problems: Problems? = null,
            val warmCard: Boolean = false,
            val fromAccounts: ImmutableList<Account>,
            val toAccounts: ImmutableList<Account>
        ) : FetchAccountsUiState

        /**
         * Always reports not loading and no problems, so any message for this case travels only in
         * singleAccountError. These two values are body getters, not constructor properties, so
         * they stay out of equals, hashCode and copy.
         */
        data class SingleAccount(
            val singleAccountError: String = ""
        ) : FetchAccountsUiState {
            /**
             * Fixed at false, so this state can never show a spinner.
             */
            override val loading: Boolean
                get() = false
            /**
             * Fixed at null, so this state never carries Problems.
             */
            override val problems: Problems?
                get() = null
        }

        /**
         * Warm card state for fetching accounts.
         */
        data object  AccountsWarmCard : FetchAccountsUiState {
            /**
             * A data object is a single instance with no fields, so it always compares equal to
             * itself and nothing else. Loading is always false here.
             */
            override val loading: Boolean
                get() = false
            /**
             * Always null, so this state never carries Problems.
             */
            override val problems: Problems?
                get() = null

        }
    }

    /**
     * All rates data together on this state
     */
    data class FetchExchangeRateUiLoaded(
        override val loading: Boolean,
        override val problems: Problems? = null,
        val exchangeRate: CurrencyRate?,
        val displayProblems: Boolean
    ) : TransferFundsUiState

    /**
     * Cancel exchange rate data together on this state
     */
    data class CancelExchangeRateUiLoaded(
        override val loading: Boolean,
        override val problems: Problems? = null,
        val cancelExchangeRate: Unit?,
    ) : TransferFundsUiState

    /**
     * All send transfer data together on this state
     */
    data class SendTransferUiLoaded(
        override val loading: Boolean,
        override val problems: Problems? = null,
        val sendTransfer: Transfer?,
        val displayProblems: Boolean
    ) : TransferFundsUiState

    /**
     * Transfer data together on this state
     */
    data class VerifyTransferUiLoaded(
        override val loading: Boolean,
        override val problems: Problems?,
        val verifyTransfer: Transfer?,
        val displayProblems: Boolean
    ) : TransferFundsUiState

    /**
     * Generic data not loaded
     */
    data class DataNotLoaded(
        override val loading: Boolean,
        override val problems: Problems?,
    ) : TransferFundsUiState
}
