package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.TopNavigationWithChatComponent
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize

/**
 * The pay-a-bill screens under the masthead: the Scaffold whose content is
 * PayABillScaffoldContent (the form of one payment on a phone, the tabs of one or several payments
 * on a tablet, their check and problems dialogs, then the bank's confirmation). The scaffold's
 * callbacks are passed in its constructor's order; the comment at each says what the forms do
 * with it (the scaffold hands each on under another name).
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
        PayABillScaffoldContent(
            billPaymentUiState,
            payeeListUiState,
            editPayeeUiState,
            windowSize,
            launchNeedMoreInfo, // the tablets' need-more-info link
            updateSinglePayment, // the single payment changed
            addBillPaymentRow, // a row added to the several payments
            updateMultipleBillPayment, // a row of the several payments changed
            deleteMultipleBillPayment, // a row of the several payments removed
            onVerifyPayments, // Next: the check of the payments
            onDismissVerifyPayment, // the check dismissed
            onConfirmPayment, // the check confirmed: the payments sent
            true, // the form's full look (the tablets' tab row drawn)
            onDismissConfirmation, // the form cleared, the confirmation closed
            false, // no autopay tab
            viewModel,
            linkToPay,
            navController,
            backPressed, // the phone form's back
            bottomHelpText, // the phone form's help text at its foot
            onDismissErrorDialog, // the payment problems dismissed
            onDismissEditErrorDialog, // the edit-payee problems dismissed
            onPayeeStatusConsumed, // a payee's update or delete told
            launchAccounts, // the confirmation's accounts button
            {
                // the confirmation's "pay another bill"
                onDismissConfirmation()
                onNewBillPaymentAction()
            },
            false, // no cancel link on the confirmation
        )(padding)
    }
}
