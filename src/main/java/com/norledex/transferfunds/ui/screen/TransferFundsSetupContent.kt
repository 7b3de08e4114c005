/*
 * Builds the transfer setup screen from view model state. It collects six flows into Compose
 * state, shows a loading screen while any of five of them reports loading, and renders
 * TransferFundsContent inside that loading screen. The system back press is sent to onBackAction
 * with the current transfer state. Constructor callbacks are mapped onto the content's differently
 * named parameters, and several of those parameters share one callback.
 */
package com.norledex.transferfunds.ui.screen

import android.content.res.Resources

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.norledex.composeui.screens.LoadingScreen
import com.norledex.ebanking.types.Frequency
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

class TransferFundsSetupContent(
    val viewModel: TransferFundsViewModel,
    val onBackAction: (TransferFundsUiState) -> Unit,
    val isEditable: Boolean,
    val isFromAccount: Boolean,
    val onAccountSelected: () -> Unit,
    val onAmountClick: () -> Unit,
    val onContinueClick: () -> Unit,
    val onCancelClick: () -> Unit,
    val resources: Resources,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val onRetryClick: () -> Unit,
    val onFrequencySelected: (Frequency) -> Unit,
    val onDateSelected: (String) -> Unit,
    val onNoteChanged: (String) -> Unit,
    val onReviewClick: () -> Unit,
    val onDoneClick: () -> Unit,
    val onExitClick: () -> Unit,
    val onBackClick: () -> Unit,
    val analyticsTracking: TransferFundsAnalyticsTracking,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Each collectAsState subscribes to one view model flow, so an emission on any of these
        // six recomposes this screen.
        // The content reads the states themselves (not snapshots of their values), so the first
        // five are kept as State objects and read through delegates here.
        val transferState = viewModel.transferUiState.collectAsState()
        val accountsState = viewModel.accountsState.collectAsState()
        val verifyState = viewModel.verifyTransferState.collectAsState()
        val sendState = viewModel.sendTransferState.collectAsState()
        val exchangeRateState = viewModel.exchangeRateState.collectAsState()
        // Each delegated read goes through State.value at the time of access, so lambdas that read
        // these locals later, such as the back handler, see the latest emission rather than the
        // value from this composition.
        val transferUiState: TransferFundsUiState by transferState
        val accountsUiState: TransferFundsUiState by accountsState
        val verifyUiState: TransferFundsUiState by verifyState
        val sendUiState: TransferFundsUiState by sendState
        val exchangeRateUiState: TransferFundsUiState by exchangeRateState
        // This state is only needed for its loading flag, so it is unwrapped straight into a
        // delegate and not kept as a State object.
        val cancelExchangeRateUiState: TransferFundsUiState by viewModel.cancelExchangeRate.collectAsState()

        // BackHandler intercepts system back while this screen is composed, and transferUiState is
        // read when back is pressed, so onBackAction gets the state at that moment.
        BackHandler { onBackAction(transferUiState) }

        // The transfer state's own loading flag is not part of this check, and any one of the
        // other five being true is enough to make isLoading true; for example, sendUiState.loading
        // alone does it.
        val isLoading = accountsUiState.loading ||
            verifyUiState.loading ||
            sendUiState.loading ||
            exchangeRateUiState.loading ||
            cancelExchangeRateUiState.loading

        // Swap, from-account selection and to-account selection all call onAccountSelected, and
        // onRetryClick fills both the retry and the error-retry slots, so these callbacks cannot
        // tell those sources apart.
        LoadingScreen(isLoading) {
            // The content's constructor names its callbacks differently, so each one is passed
            // by name to the parameter of the same meaning. The trailing () renders the instance
            // that was just built.
            TransferFundsContent(
                viewModel = viewModel,
                exchangeRateState = exchangeRateState,
                sendTransferState = sendState,
                accountsState = accountsState,
                isFromEnabled = isEditable,
                isToEnabled = isFromAccount,
                onBackClick = onBackClick,
                onRetryClick = onRetryClick,
                onSubmitClick = onContinueClick,
                onCancelClick = onCancelClick,
                resources = resources,
                showCurrencyConverter = showHeader,
                showAccountSelector = showFooter,
                onSwapClick = onAccountSelected,
                onFromAccountSelected = { onAccountSelected() },
                onToAccountSelected = { onAccountSelected() },
                onAmountChanged = { onAmountClick() },
                onDismiss = onDoneClick,
                uiState = transferState,
                verifyState = verifyState,
                onErrorRetry = onRetryClick,
                onErrorBack = onBackClick,
                onErrorClose = onExitClick,
                analyticsTracking = analyticsTracking
            )()
        }
    }

}
