package com.norledex.transferfunds.ui.screen

import android.content.res.Resources

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.norledex.ebanking.models.Account
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

/*
 * Inner composable lambda for the transfer funds screen.
 */
class TransferFundsContent(
    val viewModel: TransferFundsViewModel,
    val exchangeRateState: State<TransferFundsUiState>,
    val sendTransferState: State<TransferFundsUiState>,
    val accountsState: State<TransferFundsUiState>,
    val isFromEnabled: Boolean,
    val isToEnabled: Boolean,
    val onBackClick: () -> Unit,
    val onRetryClick: () -> Unit,
    val onSubmitClick: () -> Unit,
    val onCancelClick: () -> Unit,
    val resources: Resources,
    val showCurrencyConverter: Boolean,
    val showAccountSelector: Boolean,
    val onSwapClick: () -> Unit,
    val onFromAccountSelected: (Account) -> Unit,
    val onToAccountSelected: (Account) -> Unit,
    val onAmountChanged: (String) -> Unit,
    val onDismiss: () -> Unit,
    val uiState: State<TransferFundsUiState>,
    val verifyState: State<TransferFundsUiState>,
    val onErrorRetry: () -> Unit,
    val onErrorBack: () -> Unit,
    val onErrorClose: () -> Unit,
    val analyticsTracking: TransferFundsAnalyticsTracking
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        `$changed`: Int
    ) {
        // Recomposes unless bits 0–1 of $changed are 0b10 and the composer is skipping.
        if ((`$changed` and 0x3) != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    116842014,
                    `$changed`,
                    -1,
                    "com.norledex.transferfunds.ui.screen.SetupMainView.<anonymous>.<anonymous>.<anonymous> (TransferFundsScreen.kt:135)"
                )
            }
            // The exchange rate and the sent transfer stay null unless their states are the loaded
            // variants. The screen receives both as nullable values.
            val transferFundsUiState = exchangeRateState.value
            var localCurrencyRate: CurrencyRate? = null
            if (transferFundsUiState is TransferFundsUiState.FetchExchangeRateUiLoaded) {
                val transferFundsUiState2 = exchangeRateState.value as TransferFundsUiState.FetchExchangeRateUiLoaded
                localCurrencyRate = transferFundsUiState2.exchangeRate
            }
            val transferFundsUiState3 = sendTransferState.value
            var localTransfer: Transfer? = null
            if (transferFundsUiState3 is TransferFundsUiState.SendTransferUiLoaded) {
                val transferFundsUiState4 = sendTransferState.value as TransferFundsUiState.SendTransferUiLoaded
                localTransfer = transferFundsUiState4.sendTransfer
            }
            // Each account-state branch sits in its own replace group with a distinct key.
            // Switching between states then replaces that subtree rather than reusing slots from
            // another branch.
            composer.startReplaceGroup(616048543)
            val transferFundsUiState5 = accountsState.value
            if (transferFundsUiState5 is TransferFundsUiState.FetchAccountsUiState) {
                val transferFundsUiState6 = accountsState.value as TransferFundsUiState.FetchAccountsUiState
                composer.startReplaceGroup(745831147)
                // On success, uiState must hold TransferFunds and verifyState must hold
                // VerifyTransferUiLoaded, because both are cast directly.
                if (transferFundsUiState6 is TransferFundsUiState.FetchAccountsUiState.AccountSuccessState) {
                    composer.startReplaceGroup(-515793920)
                    val currentState = uiState.value as TransferFundsUiState.TransferFunds
                    val transferFundsUiState7 = accountsState.value as TransferFundsUiState.FetchAccountsUiState.AccountSuccessState
                    val fromAccounts = transferFundsUiState7.fromAccounts
                    val transferFundsUiState8 = accountsState.value as TransferFundsUiState.FetchAccountsUiState.AccountSuccessState
                    val toAccounts = transferFundsUiState8.toAccounts
                    val transferFundsUiState9 = verifyState.value as TransferFundsUiState.VerifyTransferUiLoaded
                    val displayProblems = transferFundsUiState9.displayProblems
                    TransferFundsScreen(viewModel, currentState, localTransfer, fromAccounts, toAccounts, displayProblems, localCurrencyRate, isFromEnabled, isToEnabled, onBackClick, onRetryClick, onSubmitClick, onCancelClick, resources, showCurrencyConverter, showAccountSelector, onSwapClick, onFromAccountSelected, onToAccountSelected, onAmountChanged, onDismiss, composer, 0, 0, 0)
                    composer.endReplaceGroup()
                } else if (transferFundsUiState6 is TransferFundsUiState.FetchAccountsUiState.AccountsWarmCard) {
                    composer.startReplaceGroup(-515790880)
                    // This runs on every composition of this branch, so the event is sent again on
                    // each recomposition.
                    analyticsTracking.trackTransferFundsState("transfers>new", "")

                    WarmCardMessageScreen(composer, 0)
                    composer.endReplaceGroup()
                } else if (transferFundsUiState6 is TransferFundsUiState.FetchAccountsUiState.SingleAccount) {
                    composer.startReplaceGroup(-515787934)
                    val currentState2 = (accountsState.value as TransferFundsUiState.FetchAccountsUiState.SingleAccount).singleAccountError

                    TransferFundsErrorScreen(onErrorRetry, onErrorBack, onErrorClose, currentState2, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // The empty group keeps groups balanced before throwing for an account state
                    // with no branch.
                    composer.startReplaceGroup(-515796794)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            // The problem dialog is considered when any of verify, exchange rate or sent transfer
            // flags displayProblems. The exchange-rate state is cast directly. The transfer state
            // uses a safe cast, so a non-loaded transfer counts as false.
            val transferFundsUiState10 = verifyState.value as TransferFundsUiState.VerifyTransferUiLoaded
            if (transferFundsUiState10.displayProblems || ((exchangeRateState.value as TransferFundsUiState.FetchExchangeRateUiLoaded).displayProblems || (sendTransferState.value as? TransferFundsUiState.SendTransferUiLoaded)?.displayProblems == true)) {
                // fetchApiErrors is called during composition, and only when both problems and its
                // inner list are non-null.
                val problems = verifyState.value.problems
                if (problems != null) {
                    val errors = problems.problems
                    if (errors != null) {
                        viewModel.fetchApiErrors(errors)
                    }
                }
                val currentState3 = uiState.value as TransferFundsUiState.TransferFunds
                val apiErrorMessage = currentState3.apiErrorMessage
                // An empty message shows no dialog, the same as null.
                if (apiErrorMessage != null && apiErrorMessage.length > 0) {
                    val modifier = Modifier.fillMaxWidth()
                    val shape = RectangleShape
                    composer.startReplaceGroup(5004770)
                    // The dismiss lambda is remembered per viewModel instance and built with 8,
                    // while the confirm button's lambda uses 9.
                    val z = composer.changedInstance(viewModel)
                    var value = composer.rememberedValue()
                    if (z || value == Composer.Empty) {
                        value = ViewModelActionLambda(viewModel, 8)
                        composer.updateRememberedValue(value)
                    }
                    composer.endReplaceGroup()
                    // The button and text slots are remembered composable lambdas keyed with the
                    // same ids as their own trace events. They keep their identity across
                    // recompositions.
                    AlertDialog(value as Function0<Unit>,
                        rememberComposableLambda(
                            -2015617191, true, ProblemDialogButton(viewModel), composer, 54
                        ) as Function2<Composer, Int, Unit>,
                        modifier,
                        null,
                        rememberComposableLambda(
                            -1025345252, true, ApiErrorText(uiState), composer, 54
                        ) as Function2<Composer, Int, Unit>,
                        shape,
                        0L,
                        0L,
                        null,
                        composer,
                        221616,
                        456)

                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return
    }

}
