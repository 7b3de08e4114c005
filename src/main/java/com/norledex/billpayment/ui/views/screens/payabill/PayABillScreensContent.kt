package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.TopNavigationWithChatComponent
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.composeui.utils.WindowSize

/**
 * The pay-a-bill screens under the masthead: the form of one payment (payee, account, amount,
 * date and frequency) with its check dialog, then, once the bank has taken the payment, its
 * confirmation (BillPaymentConfirmationScreen). Problems of the form or of the bank show in the
 * form's own dialog.
 */
@Composable
fun PayABillScreensContent(
    topBarNavigationButton: @Composable () -> Unit,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isLoading: Boolean,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    confirmationPrompt: Pair<Boolean, () -> Unit>?,
    billPaymentUiState: BillPaymentUiState,
    payeeListUiState: ManagePayeesUiState,
    editPayeeUiState: ManagePayeesUiState,
    windowSize: WindowSize,
    launchNeedMoreInfo: () -> Unit,
    updateSinglePayment: (payment: Payment) -> Unit,
    addBillPaymentRow: () -> Unit,
    updateMultipleBillPayment: (multipleBillPayment: Pair<Int, Payment>) -> Unit,
    deleteMultipleBillPayment: (multipleBillPayment: Pair<Int, Payment>) -> Unit,
    onVerifyPayments: (Boolean) -> Unit,
    onDismissVerifyPayment: () -> Unit,
    onConfirmPayment: () -> Unit,
    isCompact: Boolean,
    onDismissConfirmation: () -> Unit,
    isVerificationRequired: Boolean,
    viewModel: BillPaymentViewModel,
    linkToPay: (whereToLinkPayee: String) -> Unit,
    navController: NavHostController,
    backPressed: () -> Unit,
    bottomHelpText: String,
    onDismissErrorDialog: () -> Unit,
    onDismissEditErrorDialog: () -> Unit,
    onPayeeStatusConsumed: () -> Unit,
    launchAccounts: () -> Unit,
    onNewBillPaymentAction: () -> Unit,
    isEditing: Boolean,
) {
    Scaffold(
        topBar = {
            TopNavigationWithChatComponent(
                navigationButton = topBarNavigationButton,
                messageCenterCount = messageCenterCount,
                loadMessageCenter = loadMessageCenter,
                loadChatBot = loadChatBot,
                isSessionActive = true,
                liveChatEvent = liveChatEvent,
                chatBotEvent = chatBotEvent,
                startChatCallback = confirmationPrompt,
            )
        }
    ) { padding ->
        val state = billPaymentUiState as? BillPaymentUiState.BillPayment ?: return@Scaffold
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            LoadingScreen(loading = isLoading || state.loading, content = {
                val confirmed = state.confirmedPayments
                if (confirmed == null) {
                    PayASingleBillPhoneScreen(
                        navController = navController,
                        launchNeedMoreInfo = launchNeedMoreInfo,
                        uiState = state,
                        singlePayment = state.singlePayment,
                        updateSinglePayment = updateSinglePayment,
                        accounts = state.accounts,
                        payees = state.payees,
                        backPressed = backPressed,
                        nextAction = onVerifyPayments,
                        enablePayABillsLanding = true,
                        onDismissVerification = onDismissVerifyPayment,
                        onConfirmPayment = onConfirmPayment,
                        viewModel = viewModel,
                        manageViewModel = hiltViewModel<ManagePayeesViewModel>(),
                        bottomHelpText = bottomHelpText,
                    )
                } else {
                    // The bank took the payment: the first commit's confirmation of it (its
                    // reference number, amount, account, payee, date and frequency).
                    val payment = confirmed.first()
                    BillPaymentConfirmationScreen(
                        navController = navController,
                        windowSize = windowSize,
                        fromAccount = state.accounts.firstOrNull { it.id == payment.fromAccountId },
                        payee = state.payees.firstOrNull { it.id == payment.payeeId },
                        offer = null,
                        confirmedPayment = payment,
                        billPaymentData = null,
                        accounts = state.accounts,
                        accountAction = launchAccounts,
                        newBillPaymentAction = {
                            onDismissConfirmation()
                            onNewBillPaymentAction()
                        },
                        featureFlagCancelBillPayments = false,
                    )
                }
            })
        }
    }
}
