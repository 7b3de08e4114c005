/*
 * Renders the bill payments landing screen as a Scaffold: the top bar carries the masthead title
 * with the message center and chat entry points, and the body is a scrolling column of actions.
 * The view model's bill payment UI state is read as Compose state, so the body recomposes whenever
 * that state changes. Pay a bill, manage payees and add payee navigate inside the nav graph by
 * route, while upcoming transactions and the help link call back to the host through lambdas.
 */
package com.norledex.billpayment.ui.views.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.screens.NoAccountMessageScreen
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.components.BillPaymentNeedMoreInfo
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.TopNavigationWithChatComponent
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.theme.spacing

/**
 * The bill payments landing, where the graph opens from the side panel's Pay Bills: under the
 * masthead, the ways on (pay a bill, the payees and adding one, the upcoming transactions) and
 * the help about paying bills. A client with no account to pay bills from is told so instead.
 */
@Composable
fun SetupBillPaymentLandingScreenView(
    navController: NavController,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isMessageCenterEnabled: Boolean,
    isChatBotEnabled: Boolean,
    launchNeedMoreInfo: () -> Unit,
    launchUpcomingTransactions: () -> Unit,
    launchAutopay: () -> Unit,
    windowSize: WindowSize,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    viewModel: BillPaymentViewModel,
    onContextualInsightsClick: (url: String, contextualInsightsWidgetState: ContextualInsightsWidgetState) -> Unit,
    backPress: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit,
) {
    // The `by` delegate reads the StateFlow's current value on every recomposition, and a new
    // emission triggers recomposition.
    val uiState by viewModel.billPaymentUiState.collectAsState()
    Scaffold(
        topBar = {
            TopNavigationWithChatComponent(
                navigationButton = topBarNavigationButton,
                messageCenterCount = messageCenterCount,
                loadMessageCenter = loadMessageCenter,
                loadChatBot = loadChatBot,
                isSessionActive = isMessageCenterEnabled,
                liveChatEvent = liveChatEvent,
                chatBotEvent = chatBotEvent,
                startChatCallback = backPress,
                title = stringResource(R.string.billpayment_masthead_title),
            )
        }
    ) { padding ->
        val state = uiState as? BillPaymentUiState.BillPayment
        // The scaffold's inner padding comes first so the content starts below the top bar. The 16
        // padding comes after verticalScroll, so it sits inside the scrolling content and scrolls
        // with it.
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(MaterialTheme.spacing.generic.sizeRef16),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef12),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The heading semantics let screen reader users jump straight to this title.
            Text(
                text = stringResource(R.string.billpayment_landing_header),
                style = MaterialTheme.typography.h6,
                modifier = Modifier.semantics { heading() },
            )
            // The safe cast above gives null for any state other than BillPayment, so a loading or
            // error state still shows the pay-a-bill button. Only a BillPayment state with
            // invalidBillPayment set swaps the button for the no-account message.
            if (state != null && state.invalidBillPayment) {
                // This replaces only the pay-a-bill button. The payee, add payee, upcoming
                // transactions and help entries below still show, so a client without an account
                // can still manage payees.
                NoAccountMessageScreen()
            } else {
                CustomPrimaryButton(
                    text = stringResource(R.string.pay_a_bill),
                    onClick = { navController.navigate(BillPaymentScreensRoutes.PayABillScreens.route) },
                )
            }
            // Manage payees and add payee navigate on the same NavController. The add payee flow
            // opens on its search screen route.
            CustomSecondaryButton(
                text = stringResource(R.string.bill_payment_landing_manage_payees),
                onClick = { navController.navigate(BillPaymentScreensRoutes.ManagePayeesScreen.route) },
            )
            CustomSecondaryButton(
                text = stringResource(R.string.billpayment_add_payee),
                onClick = { navController.navigate(BillPaymentScreensRoutes.SearchPayeeScreen.route) },
            )
            // Upcoming transactions is not a route in this graph. The host handles it through
            // launchUpcomingTransactions.
            CustomSecondaryButton(
                text = stringResource(R.string.title_upcoming_transactions),
                onClick = launchUpcomingTransactions,
            )
            // The help link is always shown, whatever the state, and a tap runs
            // launchNeedMoreInfo.
            BillPaymentNeedMoreInfo(launchNeedMoreInfo)
        }
    }
}
