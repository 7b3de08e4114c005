/*
 * Holds the entire transfer-funds screen state in one immutable data class and projects it into
 * the TransferFundsUiState variant that each part of the UI renders. Each to...UiState method
 * reads only the fields for its concern (accounts, exchange rate, cancel, verify, send or the
 * form), and most of them pass isLoading and problems through. Some projections fall back to
 * DataNotLoaded when their result field is null, while others always return their loaded variant
 * with possibly null content. A default instance reads as loading with no data, today's date
 * formatted with dateFormatterSmall as the start date, a once frequency and a never stop
 * condition.
 */
package com.norledex.transferfunds.ui.viewmodel

import androidx.annotation.Keep
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.composeui.components.dateFormatterSmall
import com.norledex.ebanking.dtos.accounts.details.AccountDetailsCreditData
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Offer
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.transferfunds.TransferFundsSteps
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import kotlinx.collections.immutable.ImmutableList
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Keep stops R8 or ProGuard from removing or renaming this class and its members. The startDate
 * default is evaluated each time an instance is built without that argument, so it reflects the
 * date at construction rather than a fixed date.
 */
@Keep
internal data class TransferFundsViewModelState(
    val isLoading: Boolean = true,
    val problems: Problems? = null,
    val showProblemsError: Boolean = false,
    val showTransferErrors: Boolean = false,
    val amount: BigDecimal? = null,
    val currencyCode: String? = null,
    val preSelectedSenderNumber: String? = null,
    val fromAccount: Account? = null,
    val preSelectedReceiver: String? = null,
    val toReceiver: Account? = null,
    val startDate: String? = LocalDate.now().format(dateFormatterSmall),
    val frequency: String = Frequency.ONCE.code,
    val stopCondition: String = StopCondition.NEVER.code,
    val endDate: String? = null,
    val transfersCount: String? = null,
    val verifyTransfer: Transfer? = null,
    val sendTransfer: Transfer? = null,
    val exchangeRateResponse: CurrencyRate? = null,
    val cancelExchangeRateResponse: Unit? = null,
    val fromAccounts: ImmutableList<Account>? = null,
    val toAccounts: ImmutableList<Account>? = null,
    val fromAccountsErrorMessage: String? = null,
    val errorMessages: String? = null,
    val isSingleAccount: Boolean = false,
    val showPaymentTransfer: Boolean = false,
    val currentStep: TransferFundsSteps = TransferFundsSteps.FORM,
    val sentTransferAnalytics: Boolean = false,
    val teaserResponse: Offer? = null,
    val isMakeAPaymentTransfer: Boolean = false,
    val creditCardAccountDetails: AccountDetailsCreditData? = null,
    val currentBalanceWarning: String? =  null,
    val showPayCard: Boolean = false,
    val showLinkCardSuccess: Boolean = false
) {

    // Branch order sets priority: the payment-transfer flag wins over an account error message,
    // which wins over loaded lists. Success needs both lists to be non-null, so if fromAccounts
    // has loaded but toAccounts is still null, the result falls through to DataNotLoaded carrying
    // the current problems.
    fun toAccountsUiState(): TransferFundsUiState =
        when {
            showPaymentTransfer -> TransferFundsUiState.FetchAccountsUiState.AccountsWarmCard
            fromAccountsErrorMessage != null -> TransferFundsUiState.FetchAccountsUiState.SingleAccount(fromAccountsErrorMessage)
            fromAccounts != null && toAccounts != null -> {
                TransferFundsUiState.FetchAccountsUiState.AccountSuccessState(
                    loading = isLoading,
                    fromAccounts = fromAccounts,
                    toAccounts = toAccounts
                )
            }

            else -> TransferFundsUiState.DataNotLoaded(
                loading = isLoading,
                problems = problems
            )
        }

    // This always yields the loaded state, even when exchangeRateResponse is still null, so consumers must
    // handle a missing rate.
    fun toExchangeRateUiState(): TransferFundsUiState =
        TransferFundsUiState.FetchExchangeRateUiLoaded(
            loading = isLoading,
            exchangeRate = exchangeRateResponse,
            displayProblems = showProblemsError
        )

    fun toCancelExchangeRateUiState(): TransferFundsUiState {
        // cancelExchangeRateResponse is a Unit? used as a flag: non-null means the cancel call completed.
        return if (cancelExchangeRateResponse !=  null) {
            TransferFundsUiState.CancelExchangeRateUiLoaded(
                loading = isLoading,
                cancelExchangeRate = cancelExchangeRateResponse
            )
        } else TransferFundsUiState.DataNotLoaded(
            loading = isLoading,
            problems = problems
        )
    }

    // Always returns VerifyTransferUiLoaded, even when verifyTransfer is null, so the screen must
    // tell "not verified yet" apart from a result by the null. Problems and the showProblemsError
    // display flag travel together with it.
    fun toVerifyTransferUiState(): TransferFundsUiState =
        TransferFundsUiState.VerifyTransferUiLoaded(
            loading = isLoading,
            problems = problems,
            verifyTransfer = verifyTransfer,
            displayProblems = showProblemsError
        )

    // Unlike the verify projection, a null sendTransfer yields DataNotLoaded, so
    // SendTransferUiLoaded is only produced with a transfer present.
    fun toSendTransferUiState(): TransferFundsUiState {
        return if (sendTransfer !=  null) {
            TransferFundsUiState.SendTransferUiLoaded(
                loading = isLoading,
                problems = problems,
                sendTransfer = sendTransfer,
                displayProblems = showProblemsError
            )
        } else TransferFundsUiState.DataNotLoaded(
            loading = isLoading,
            problems = problems
        )
    }

    // Renames some fields on the way out: showTransferErrors becomes displayValidation,
    // errorMessages becomes apiErrorMessage, and creditCardAccountDetails becomes
    // toReceiverDetails. The teaser offer is exposed only on the CONFIRM step, so a loaded offer
    // is passed as null while the step is FORM.
    fun toTransferUiState(): TransferFundsUiState =
        TransferFundsUiState.TransferFunds(
            loading = isLoading,
            amount = amount,
            currencyCode = currencyCode,
            fromAccount = fromAccount,
            toReceiver = toReceiver,
            startDate = startDate,
            frequency = frequency,
            stopCondition = stopCondition,
            endDate = endDate,
            transfersCount = transfersCount,
            displayValidation = showTransferErrors,
            apiErrorMessage = errorMessages,
            currentStep = currentStep,
            analyticsSent = sentTransferAnalytics,
            offerToShow = teaserResponse.takeIf { currentStep == TransferFundsSteps.CONFIRM },
            isMakeAPaymentTransfer = isMakeAPaymentTransfer,
            toReceiverDetails = creditCardAccountDetails,
            currentBalanceWarning = currentBalanceWarning,
            showLinkCardSuccess = showLinkCardSuccess
        )
}
