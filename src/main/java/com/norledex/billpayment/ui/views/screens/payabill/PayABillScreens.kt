/*
 * Builds the pay-a-bill screen. SetupPayABillScreen collects state from two Hilt view models, may
 * pre-select a funding account from a Bundle, and hands state values and callbacks to
 * SetupPayABillScreensView. That function wraps PayABillScreensContent in BankingTheme. State
 * flows down as collected StateFlow values, and user actions flow back up as lambdas that call
 * view model methods. The file also has helpers to mark the payment cache stale and to compute an
 * end date one frequency period after a start date, plus two error code constants.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.booleanResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ScreenHelpers
import androidx.navigation.NavHostController
import com.norledex.aem.helpers.TransactionCacheHelper
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.BankingTheme
import java.time.LocalDate

/**
 * Entry composable for the screen. When no model is passed, the model comes from hiltViewModel().
 * Its body runs again on every recomposition, so any side effect written directly in it repeats
 * unless it is guarded.
 */
@Composable
fun SetupPayABillScreen(
    navController: NavHostController,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isLoading: Boolean,
    isVerificationRequired: Boolean,
    launchNeedMoreInfo: () -> Unit,
    launchAccounts: () -> Unit,
    model: BillPaymentViewModel = hiltViewModel(),
    backPressed: () -> Unit,
    windowSize: WindowSize,
    isCompact: Boolean,
    isEditing: Boolean = false,
    onNewBillPaymentAction: () -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    bundle: Bundle? = null,
    bottomHelpText: String = "",
    confirmationPrompt: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit,
    linkToPay: (whereToLinkPayee: String) -> Unit,
) {
    // Reading .value below makes this composable recompose each time the flow emits.
    val billPaymentState = model.billPaymentUiState.collectAsState()
    // The payees view model is always taken from Hilt here. It is not a parameter, so callers
    // cannot supply their own instance.
    val payeesViewModel: ManagePayeesViewModel = hiltViewModel<ManagePayeesViewModel>()
    //Pre-select the funding account if this screen is launched from clicking on Pay a bill button from the landing page
    if (bundle != null && bundle.getBoolean("KEY_PAY_A_BILL_FROM_LANDING_PREFILL_FROM")) {
        // The account is looked up by the string stored under "KEY_ACCOUNT". The result is passed
        // on as returned, with no check here.
        model.setPreSelectedFromAccount(
            AccountsManager.getInstance().getAccount(bundle.getString("KEY_ACCOUNT"))
        )
        // The flag is cleared in the caller's Bundle so that later recompositions skip this block.
        // Without this, every recomposition would reset the from-account and overwrite the user's
        // own choice.
        bundle.putBoolean("KEY_PAY_A_BILL_FROM_LANDING_PREFILL_FROM", false)
    }
    val payeeListState = payeesViewModel.payeeListState.collectAsState()
    val editPayeeState = payeesViewModel.editPayeeState.collectAsState()
    // Arguments are positional and must follow SetupPayABillScreensView's parameter order. Several
    // lambdas share the type () -> Unit, so swapping two of them still compiles.
    // onDismissConfirmation is named, but it sits at its own position, which lets the positional
    // arguments after it stay valid.
    SetupPayABillScreensView(
        navController,
        messageCenterCount,
        {
            loadMessageCenter()
        },
        loadChatBot,
        isLoading,
        launchNeedMoreInfo,
        {
            launchAccounts()
        },
        {
            model.onAddRow()
        },
        {
            model.onUpdatePayment(it)
        },
        {
            model.onUpdateMultiplePayment(it)
        },
        {
            model.deleteMultiplePayment(it)
        },
        billPaymentState.value,
        payeeListState.value,
        editPayeeState.value,
        backPressed,
        windowSize,
        isCompact,
        isEditing,
        { model.onDismissErrorDialog() },
        { payeesViewModel.onDismissEditErrorDialog() },
        { payeesViewModel.onPayeeStatusConsumed() },
        { model.onVerifyPayments(it) },
        { model.onDismissVerification() },
        { model.onConfirmPayment() },
        onDismissConfirmation = { model.onDismissConfirmation() },
        onNewBillPaymentAction,
        isVerificationRequired,
        model,
        liveChatEvent,
        chatBotEvent,
        bottomHelpText,
        confirmationPrompt,
        topBarNavigationButton,
        linkToPay
    )
}

/**
 * Stateless apart from the view model it forwards. It receives plain state snapshots and callbacks
 * and passes them to the themed content.
 */
@Composable
fun SetupPayABillScreensView(
    navController: NavHostController,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isLoading: Boolean,
    launchNeedMoreInfo: () -> Unit,
    launchAccounts: () -> Unit,
    addBillPaymentRow: () -> Unit,
    updateSinglePayment: (payment: Payment) -> Unit,
    updateMultipleBillPayment: (multipleBillPayment: Pair<Int, Payment>) -> Unit,
    deleteMultipleBillPayment: (multipleBillPayment: Pair<Int, Payment>) -> Unit,
    billPaymentUiState: BillPaymentUiState,
    payeeListUiState: ManagePayeesUiState,
    editPayeeUiState: ManagePayeesUiState,
    backPressed: () -> Unit,
    windowSize: WindowSize,
    isCompact: Boolean,
    isEditing: Boolean,
    onDismissErrorDialog: () -> Unit,
    onDismissEditErrorDialog: () -> Unit,
    onPayeeStatusConsumed: () -> Unit,
    onVerifyPayments: (Boolean) -> Unit,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    onDismissConfirmation: () -> Unit,
    onNewBillPaymentAction: () -> Unit,
    isVerificationRequired: Boolean,
    viewModel: BillPaymentViewModel,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    bottomHelpText: String,
    confirmationPrompt: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit,
    linkToPay: (whereToLinkPayee: String) -> Unit,
) {

    // The theme flags are read on each composition: one from the build-variant boolean resource,
    // and two from the screen helpers for tablet and landscape.
    BankingTheme(
        isCibcBrandSelected = booleanResource(id = R.bool.build_variant_cibc),
        isTabletDevice = ScreenHelpers.isTablet(),
        isLandscapeDevice = ScreenHelpers.isLandscape()
    ) {
        // Arguments are passed by name, so order does not matter here. Note that
        // onDismissVerification is passed as onDismissVerifyPayment.
        PayABillScreensContent(
            topBarNavigationButton = topBarNavigationButton,
            messageCenterCount = messageCenterCount,
            loadMessageCenter = loadMessageCenter,
            loadChatBot = loadChatBot,
            isLoading = isLoading,
            liveChatEvent = liveChatEvent,
            chatBotEvent = chatBotEvent,
            confirmationPrompt = confirmationPrompt,
            billPaymentUiState = billPaymentUiState,
            payeeListUiState = payeeListUiState,
            editPayeeUiState = editPayeeUiState,
            windowSize = windowSize,
            launchNeedMoreInfo = launchNeedMoreInfo,
            updateSinglePayment = updateSinglePayment,
            addBillPaymentRow = addBillPaymentRow,
            updateMultipleBillPayment = updateMultipleBillPayment,
            deleteMultipleBillPayment = deleteMultipleBillPayment,
            onVerifyPayments = onVerifyPayments,
            onDismissVerifyPayment = onDismissVerification,
            onConfirmPayment = onConfirmPayment,
            isCompact = isCompact,
            onDismissConfirmation = onDismissConfirmation,
            isVerificationRequired = isVerificationRequired,
            viewModel = viewModel,
            linkToPay = linkToPay,
            navController = navController,
            backPressed = backPressed,
            bottomHelpText = bottomHelpText,
            onDismissErrorDialog = onDismissErrorDialog,
            onDismissEditErrorDialog = onDismissEditErrorDialog,
            onPayeeStatusConsumed = onPayeeStatusConsumed,
            launchAccounts = launchAccounts,
            onNewBillPaymentAction = onNewBillPaymentAction,
            isEditing = isEditing
        )
    }
}

// Marks cached payment transactions as stale so they get reloaded
internal fun resetTransactionsCache() {
    TransactionCacheHelper.isPaymentStale = true
}

/**
 * Checks the frequency code against each Frequency code in turn and returns the start date plus
 * one period for the first match. plusMonths clamps to the end of a shorter month, so a start on
 * the 31st with MONTHLY can land on the 28th, 29th or 30th.
 */
fun updateEndDate(startDate: LocalDate, frequency: String): LocalDate {
    if (frequency == Frequency.WEEKLY.code) {
        return startDate.plusWeeks(1)
    }
    if (frequency == Frequency.BIWEEKLY.code) {
        return startDate.plusWeeks(2)
    }
    if (frequency == Frequency.MONTHLY.code) {
        return startDate.plusMonths(1)
    }
    if (frequency == Frequency.QUARTERLY.code) {
        return startDate.plusMonths(3)
    }
    if (frequency == Frequency.BIANNUALLY.code) {
        return startDate.plusMonths(6)
    }
    if (frequency == Frequency.ANNUALLY.code) {
        // Twelve months works the same as one year, so a leap-day start lands on the last day of
        // February in the following year.
        return startDate.plusMonths(12)
    }
    // Any code not listed above, including an empty string, returns the start date unchanged,
    // which gives a zero-length period.
    return startDate
}

/**
 * These codes are kept as String, so a match must be against the exact four characters, leading
 * zeros included.
 */
const val warmCardErrorCode = "0011"
const val maxPayeeErrorCode = "0077"
