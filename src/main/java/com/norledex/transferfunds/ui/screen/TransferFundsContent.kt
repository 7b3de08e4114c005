/*
 * Builds the transfer funds screen from several state holders, which it reads on each composition.
 * The exchange-rate and sent-transfer states first become an optional CurrencyRate and an optional
 * Transfer, each null unless its state is loaded. The accounts state then picks one of three
 * bodies: the full TransferFundsScreen, a warm-card message with a one-time analytics event, or an
 * error screen. Separately, a problem dialog can be drawn on top when a displayProblems flag is
 * set and uiState carries a non-empty API error message.
 */
package com.norledex.transferfunds.ui.screen

import android.content.res.Resources

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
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
) {
    /**
     * Every call casts verifyState to VerifyTransferUiLoaded before the dialog check, so that
     * state must be loaded whenever this runs. When its displayProblems is false,
     * exchangeRateState must also be FetchExchangeRateUiLoaded.
     */
    @Composable
    operator fun invoke() {
        // For example, a FetchExchangeRateUiLoaded state yields its exchangeRate, while a loading
        // or error state leaves localCurrencyRate null and TransferFundsScreen receives null.
        val transferFundsUiState = exchangeRateState.value
        var localCurrencyRate: CurrencyRate? = null
        if (transferFundsUiState is TransferFundsUiState.FetchExchangeRateUiLoaded) {
            // Reading value again within the same composition sees the same snapshot, so this cast
            // matches the check above.
            val transferFundsUiState2 = exchangeRateState.value as TransferFundsUiState.FetchExchangeRateUiLoaded
            localCurrencyRate = transferFundsUiState2.exchangeRate
        }
        val transferFundsUiState3 = sendTransferState.value
        var localTransfer: Transfer? = null
        // This follows the exchange-rate pattern: only a SendTransferUiLoaded state contributes
        // its sendTransfer.
        if (transferFundsUiState3 is TransferFundsUiState.SendTransferUiLoaded) {
            val transferFundsUiState4 = sendTransferState.value as TransferFundsUiState.SendTransferUiLoaded
            localTransfer = transferFundsUiState4.sendTransfer
        }
        // Each account-state branch is its own group, so switching between states replaces that
        // subtree rather than reusing slots from another branch.
        val transferFundsUiState5 = accountsState.value
        // If accountsState is not a FetchAccountsUiState, no screen body is emitted and only the
        // dialog below can appear.
        if (transferFundsUiState5 is TransferFundsUiState.FetchAccountsUiState) {
            val transferFundsUiState6 = accountsState.value as TransferFundsUiState.FetchAccountsUiState
            when (transferFundsUiState6) {
                is TransferFundsUiState.FetchAccountsUiState.AccountSuccessState -> {
                    // uiState must hold TransferFunds here; the from and to lists come straight
                    // from the success state.
                    val currentState = uiState.value as TransferFundsUiState.TransferFunds
                    val transferFundsUiState7 = accountsState.value as TransferFundsUiState.FetchAccountsUiState.AccountSuccessState
                    val fromAccounts = transferFundsUiState7.fromAccounts
                    val transferFundsUiState8 = accountsState.value as TransferFundsUiState.FetchAccountsUiState.AccountSuccessState
                    val toAccounts = transferFundsUiState8.toAccounts
                    val transferFundsUiState9 = verifyState.value as TransferFundsUiState.VerifyTransferUiLoaded
                    // The verify flag goes to the screen and also feeds the dialog check below.
                    val displayProblems = transferFundsUiState9.displayProblems
                    TransferFundsScreen(viewModel, currentState, localTransfer, fromAccounts, toAccounts, displayProblems, localCurrencyRate, isFromEnabled, isToEnabled, onBackClick, onRetryClick, onSubmitClick, onCancelClick, resources, showCurrencyConverter, showAccountSelector, onSwapClick, onFromAccountSelected, onToAccountSelected, onAmountChanged, onDismiss)
                }
                is TransferFundsUiState.FetchAccountsUiState.AccountsWarmCard -> {
                    // This runs once when this branch enters the composition, not on each
                    // recomposition.
                    LaunchedEffect(Unit) {
                        // The effect is keyed on Unit, so it does not rerun while this branch
                        // stays; leaving for another branch and coming back fires the event again.
                        analyticsTracking.trackTransferFundsState("transfers>new", "")
                    }

                    WarmCardMessageScreen()
                }
                is TransferFundsUiState.FetchAccountsUiState.SingleAccount -> {
                    // The singleAccountError carried by the state is handed to the error screen
                    // along with the retry, back and close callbacks.
                    val currentState2 = (accountsState.value as TransferFundsUiState.FetchAccountsUiState.SingleAccount).singleAccountError

                    TransferFundsErrorScreen(onErrorRetry, onErrorBack, onErrorClose, currentState2)
                }
            }
        }
        // The problem dialog is considered when any of verify, exchange rate or sent transfer
        // flags displayProblems. The exchange-rate state is cast directly; it is always
        // FetchExchangeRateUiLoaded. The transfer state uses a safe cast, so a non-loaded transfer
        // counts as false.
        val transferFundsUiState10 = verifyState.value as TransferFundsUiState.VerifyTransferUiLoaded
        // Example: verify is false, the exchange rate is loaded with false, and the transfer is
        // still loading; the safe cast gives null, null == true is false, so no dialog is shown.
        if (transferFundsUiState10.displayProblems || ((exchangeRateState.value as TransferFundsUiState.FetchExchangeRateUiLoaded).displayProblems || (sendTransferState.value as? TransferFundsUiState.SendTransferUiLoaded)?.displayProblems == true)) {
            // This runs during composition, so fetchApiErrors is called again on each
            // recomposition while a flag stays set; both the holder and its list must be non-null
            // before the call.
            val problems = verifyState.value.problems
            if (problems != null) {
                val errors = problems.problems
                if (errors != null) {
                    viewModel.fetchApiErrors(errors)
                }
            }
            val currentState3 = uiState.value as TransferFundsUiState.TransferFunds
            val apiErrorMessage = currentState3.apiErrorMessage
            // A null or empty message suppresses the dialog even when a problems flag is set.
            if (apiErrorMessage != null && apiErrorMessage.length > 0) {
                val modifier = Modifier.fillMaxWidth()
                val shape = RectangleShape
                // The dismiss callback is ViewModelActionLambda(viewModel, 8), distinct from the 9
                // used by the OK button, and is remembered per viewModel instance.
                val value = remember(viewModel) { ViewModelActionLambda(viewModel, 8) }
                AlertDialog(
                    onDismissRequest = value,
                    confirmButton = { ProblemDialogButton(viewModel)() },
                    modifier = modifier,
                    text = { ApiErrorText(uiState)() },
                    shape = shape
                )
            }
        }
    }

}
