package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.TopNavigationWithChatComponent
import com.norledex.composeui.data.MessageNotificationCounter

/** A payee of the list was tapped: it opens in the edit payee screen. */
class PayeeCardClickAction(
    private val viewModel: ManagePayeesViewModel,
    private val payee: Payee,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectPayeeForEdit(payee)
        navController.navigate(BillPaymentScreensRoutes.EditPayeeScreen.route)
    }
}

/**
 * A payee's Pay a bill: a client who can't pay bills (a warm card, or a problem already met) gets
 * the problems dialog ([warmCardDialog]); else the payment form opens with the payee chosen.
 */
class PayeeCardWarmCardAction(
    private val billPaymentViewModel: BillPaymentViewModel,
    private val payee: Payee,
    private val navController: NavController,
    private val billPaymentUiState: State<BillPaymentUiState>,
    private val warmCardDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        billPaymentViewModel.checkWarmCardStatus()
        val state = billPaymentUiState.value as? BillPaymentUiState.BillPayment
        if (state == null || state.invalidBillPayment || state.displayProblems) {
            warmCardDialog.value = true
        } else {
            billPaymentViewModel.updateSinglePayment(state.singlePayment.copy(payeeId = payee.id))
            navController.navigate(BillPaymentScreensRoutes.PayABillScreens.route)
        }
    }
}

/**
 * Add payee of the manage payees list: when the payee list met a problem (such as the most payees
 * allowed), the problems dialog shows instead of the payee search.
 */
fun State<ManagePayeesUiState>.AddPayementNavigation(navController: NavController, problemsDialog: MutableState<Boolean>) {
    val list = value as? ManagePayeesUiState.FetchPayeeListUiLoaded
    if (list != null && list.displayProblems) {
        problemsDialog.value = true
    } else {
        navController.navigate(BillPaymentScreensRoutes.SearchPayeeScreen.route)
    }
}

/** Closes the warm card dialog; its problems are cleared. */
fun MutableState<Boolean>.NDismissWarmCard(billPaymentViewModel: BillPaymentViewModel) {
    value = false
    billPaymentViewModel.resetProblems()
}

/** The text of the warm card dialog: the problem met. */
@Composable
fun State<BillPaymentUiState>.AlertDialogContentLambda() {
    HtmlText(text = (value as? BillPaymentUiState.BillPayment)?.problemsMessage.orEmpty())
}

/** The warm card dialog's button, which closes it. */
@Composable
fun MutableState<Boolean>.AlertDialogButtonsLambda(billPaymentViewModel: BillPaymentViewModel) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = { NDismissWarmCard(billPaymentViewModel) }) {
            Text(text = stringResource(R.string.ok))
        }
    }
}

/** The payee problems dialog's button, which closes it. */
@Composable
fun PayeeAlertButtons(viewModel: ManagePayeesViewModel, problemsDialog: MutableState<Boolean>) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = PayeeAlertDismissAction(viewModel, problemsDialog, 0)) {
            Text(text = stringResource(R.string.ok))
        }
    }
}

/** The manage payees masthead: the navigation button, the message centre and the chat. */
@Composable
fun ManagePayeesTopBar(
    topBarNavigationButton: @Composable () -> Unit,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isChatBotEnabled: Boolean,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    vaParams: Pair<Boolean, () -> Unit>?,
) {
    TopNavigationWithChatComponent(
        navigationButton = topBarNavigationButton,
        messageCenterCount = messageCenterCount,
        loadMessageCenter = loadMessageCenter,
        loadChatBot = loadChatBot,
        isSessionActive = isChatBotEnabled,
        liveChatEvent = liveChatEvent,
        chatBotEvent = chatBotEvent,
        startChatCallback = vaParams,
    )
}
