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
 * Defaults describe a one-time transfer with no stop condition, starting today. Because the
 * startDate default is evaluated whenever an instance is built without it, it takes the current
 * date at that moment, formatted with dateFormatterSmall. loading starts true, so every UI state
 * reports showLoadingError until it is cleared.
 */
@Keep
internal data class TransferFundsViewModelState(
    val loading: Boolean = true,
    val problems: Problems? = null,
    val displayProblems: Boolean = false,
    val displayValidation: Boolean = false,
    val amount: BigDecimal? = null,
    val currencyCode: String? = null,
    val preSelectedSenderNumber: String? = null,
    val fromAccount: Account? = null,
    val preSelectedReceiver: String? = null,
    val toReceiver: Account? = null,
    val startDate: String = LocalDate.now().format(dateFormatterSmall),
    val frequency: String = Frequency.ONCE.code,
    val stopCondition: String = StopCondition.NEVER.code,
    val endDate: String? = null,
    val transfersCount: String? = null,
    val verifyTransfer: Transfer? = null,
    val sendTransfer: Transfer? = null,
    val exchangeRate: CurrencyRate? = null,
    val cancelExchangeRate: Unit? = null,
    val fromAccounts: ImmutableList<Account>? = null,
    val toAccounts: ImmutableList<Account>? = null,
    val singleAccountMessage: String? = null,
    val errorMessages: String? = null,
    val isSingleAccount: Boolean = false,
    val isWarmCard: Boolean = false,
    val currentStep: TransferFundsSteps = TransferFundsSteps.FORM,
    val analyticsSent: Boolean = false,
    val teaserResponse: Offer? = null,
    val isMakeAPaymentTransfer: Boolean = false,
    val toReceiverDetails: AccountDetailsCreditData? = null,
    val currentBalanceWarning: String? =  null,
    val showPayCard: Boolean = false,
    val showLinkCardSuccess: Boolean = false
) {

    fun toAccountsUiState(): TransferFundsUiState =
        when {
            // Branch order sets precedence: a warm card wins over a single-account message, which
            // wins over loaded account lists.
            isWarmCard -> TransferFundsUiState.FetchAccountsUiState.AccountsWarmCard
            singleAccountMessage != null -> TransferFundsUiState.FetchAccountsUiState.SingleAccount(singleAccountMessage)
            // Both lists must be present. If only one has loaded, the result is DataNotLoaded.
            fromAccounts != null && toAccounts != null -> {
                TransferFundsUiState.FetchAccountsUiState.AccountSuccessState(
                    showLoadingError = loading,
                    from = fromAccounts,
                    to = toAccounts
                )
            }

            else -> TransferFundsUiState.DataNotLoaded(
                showLoadingError = loading,
                problems = problems
            )
        }

    // This always yields the loaded state, even when exchangeRate is still null, so consumers must
    // handle a missing rate.
    fun toExchangeRateUiState(): TransferFundsUiState =
        TransferFundsUiState.FetchExchangeRateUiLoaded(
            showLoadingError = loading,
            exchangeRate = exchangeRate,
            networkConnectionError = displayProblems
        )

    fun toCancelExchangeRateUiState(): TransferFundsUiState {
        // cancelExchangeRate is a Unit? used as a flag: non-null means the cancel call completed.
        return if (cancelExchangeRate !=  null) {
            TransferFundsUiState.CancelExchangeRateUiLoaded(
                showLoadingError = loading,
                cancelExchangeRate = cancelExchangeRate
            )
        } else TransferFundsUiState.DataNotLoaded(
            showLoadingError = loading,
            problems = problems
        )
    }

    // Unlike the send path, this has no DataNotLoaded fallback, so transfer may be null here.
    fun toVerifyTransferUiState(): TransferFundsUiState =
        TransferFundsUiState.VerifyTransferUiLoaded(
            showLoadingError = loading,
            problems = problems,
            transfer = verifyTransfer,
            networkConnectionError = displayProblems
        )

    // Without a sent transfer, the screen gets DataNotLoaded carrying the current problems.
    fun toSendTransferUiState(): TransferFundsUiState {
        return if (sendTransfer !=  null) {
            TransferFundsUiState.SendTransferUiLoaded(
                showLoadingError = loading,
                problems = problems,
                transfer = sendTransfer,
                networkConnectionError = displayProblems
            )
        } else TransferFundsUiState.DataNotLoaded(
            showLoadingError = loading,
            problems = problems
        )
    }

    // teaserResponse is passed only on the CONFIRM step and is null on every other step.
    fun toTransferUiState(): TransferFundsUiState =
        TransferFundsUiState.TransferFunds(
            showLoadingError = loading,
            amount = amount,
            currencyCode = currencyCode,
            fromAccount = fromAccount,
            toReceiver = toReceiver,
            startDate = startDate,
            frequency = frequency,
            stopCondition = stopCondition,
            endDate = endDate,
            transfersCount = transfersCount,
            displayValidation = displayValidation,
            errorMessages = errorMessages,
            currentStep = currentStep,
            analyticsSent = analyticsSent,
            teaserResponse = teaserResponse.takeIf { currentStep == TransferFundsSteps.CONFIRM },
            isMakeAPaymentTransfer = isMakeAPaymentTransfer,
            toReceiverDetails = toReceiverDetails,
            currentBalanceWarning = currentBalanceWarning,
            showLinkCardSuccess = showLinkCardSuccess
        )
}
