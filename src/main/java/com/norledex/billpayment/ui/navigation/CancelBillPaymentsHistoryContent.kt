/*
 * Wraps the cancel bill payments history screen as a callable composable. The constructor holds
 * the navigation controller, callbacks and display flags. Each call resolves the screen's Hilt
 * view model, reads analytics from its composition local, and passes both, with the collected UI
 * state, to CancelBillPaymentsHistoryScreen. The same collected state also feeds the action slot,
 * so the screen and its actions recompose from a single collection.
 */
package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.hilt.navigation.compose.hiltViewModel
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentsHistoryScreen
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import kotlin.Pair

/**
 * The constructor captures inputs only; no view model or state exists until invoke runs inside
 * composition.
 */
public class CancelBillPaymentsHistoryContent(
    private val navController: NavHostController,
    private val notificationCounter: MessageNotificationCounter,
    private val onBack: () -> Unit,
    private val isEnabled: Boolean,
    private val onAction: (BillPayeeInfo) -> Unit,
    private val onErrorDismiss: () -> Unit,
    private val windowSize: WindowSize,
    private val dataSource: LiveData<*>,
    private val chatBotState: ChatBotState,
    private val selection: Pair<*, *>,
    private val onPrimary: () -> Unit,
    private val isOnline: Boolean,
    private val onRefresh: () -> Unit,
    private val onSelect: (BillPayeeInfo) -> Unit,
) {
    @Composable
    public operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // Without an explicit owner, the view model is scoped to the current
        // LocalViewModelStoreOwner. Inside a navigation destination that owner is the back stack
        // entry, so the view model lives as long as that entry.
        val viewModel: CancelBillPaymentsViewModel = hiltViewModel<CancelBillPaymentsViewModel>()
        val analytics = LocalBillPaymentsAnalytics.current
        // A Unit key runs the effect once each time this content enters composition, not on
        // recomposition. Leaving and coming back tracks the screen again.
        LaunchedEffect(Unit) { analytics.trackScreen() }
        // Reading through the delegate subscribes this scope, so every new uiState value
        // recomposes both the screen and the slot below.
        val viewModelState by viewModel.uiState.collectAsState()

        // Keyed on onBack, this returns the same lambda instance until a different onBack is
        // passed in.
        val onBackAction = remember(onBack) { onBack }
        CancelBillPaymentsHistoryScreen(
            navController = navController,
            viewModelState = viewModelState,
            notificationCounter = notificationCounter,
            onBack = onBackAction,
            isEnabled = isEnabled,
            onAction = onAction,
            windowSize = windowSize,
            dataSource = dataSource,
            chatBotState = chatBotState,
            selection = selection,
            viewModel = viewModel,
            analytics = analytics,
            onErrorDismiss = onErrorDismiss,
        ) {
            // Slot content driven by the latest UI state
            CancelBillPaymentsHistoryActions(
                onPrimary = onPrimary,
                isOnline = isOnline,
                onRefresh = onRefresh,
                onSelect = onSelect,
                viewModelState = viewModelState,
            )
        }
    }
}
