/*
 * Renders the add-payee form for bill payments and reacts to the AddPayeeViewModel's state.
 * AddPayeeScreenView wraps the form in a Scaffold with the chat-enabled top bar, collects the view
 * model's uiState flow and hands each emitted state to AddPayeeScreen. AddPayeeScreen chooses its
 * output by state type: the AddPayee state draws nickname and account fields with merchant details
 * and may add an error dialog or a verification alert, while AddPayeeConfirmed shows a toast,
 * resets the view model and leaves the screen. Each edit goes back to the view model with the
 * current state, so the fields show what the view model emits next. Phone and tablet layouts
 * differ in headers, in how the bill sample opens, and in whether Cancel and Next buttons appear.
 * Analytics steps 2, 3 and 4 are tracked as details, verification and confirmation.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.components.BillPaymentDividerComponent
import com.norledex.billpayment.ui.views.components.BillPaymentNeedMoreInfo
import com.norledex.billpayment.ui.views.components.PayASingleBillPhoneViewVerificationAlert
import com.norledex.billpayment.ui.views.components.TabletSinglePaymentVerificationAlert
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.TopNavigationWithChatComponent
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.framework.tools.BurntToast
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.resources.getString

/**
 * Entry point that connects the host's navigation, chat and message-center callbacks to the
 * add-payee form; the view model defaults to viewModel(), so callers may pass none.
 */
@Composable
fun AddPayeeScreenView(
    navController: NavController,
    isTablet: Boolean,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isSessionActive: Boolean,
    launchNeedMoreInfo: () -> Unit,
    viewModel: AddPayeeViewModel? = viewModel(),
    backPressed: () -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    startChatCallback: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit
) {
    // The top bar only forwards the chat and message-center inputs unchanged; all payee logic
    // lives in the content lambda below.
    Scaffold(
        topBar = {
            TopNavigationWithChatComponent(
                navigationButton = topBarNavigationButton,
                messageCenterCount = messageCenterCount,
                loadMessageCenter = loadMessageCenter,
                loadChatBot = loadChatBot,
                isSessionActive = isSessionActive,
                liveChatEvent = liveChatEvent,
                chatBotEvent = chatBotEvent,
                startChatCallback = startChatCallback,
            )
        }
    ) {
        // With a null view model the Scaffold still draws the top bar, but the body stays empty
        // because nothing inside the let runs.
        viewModel?.let { addPayeeViewModel ->
            val uiState by addPayeeViewModel.uiState.collectAsState()
            // backPressed serves as both onBack and onDismissDialog, so Cancel, the sub-header
            // back action and the tablet close after confirmation all lead to the same host
            // callback; showNeedMoreInfo is fixed to true on this path.
            AddPayeeScreen(
                addPayeeUiState = uiState,
                onClickNeedMoreInfo = launchNeedMoreInfo,
                viewModel = addPayeeViewModel,
                onBack = backPressed,
                showNeedMoreInfo = true,
                navController = navController,
                isTablet = isTablet,
                onDismissDialog = backPressed,
            )
        }
    }
}

/**
 * Stateless form renderer: it reads everything from addPayeeUiState and sends every user action to
 * the view model or to the passed callbacks, keeping only the sample-dialog flag as local state.
 */
@Composable
fun AddPayeeScreen(
    addPayeeUiState: AddPayeeUiState,
    onClickNeedMoreInfo: () -> Unit = {},
    viewModel: AddPayeeViewModel,
    onBack: () -> Unit = {},
    showNeedMoreInfo: Boolean,
    navController: NavController,
    isTablet: Boolean = false,
    onDismissDialog: () -> Unit,
    onMerchantSelected: () -> Unit = {},
) {
    // The context is captured during composition because the toast and the validation message are
    // resolved inside lambdas and effects, where LocalContext cannot be read.
    val context = LocalContext.current
    // Local flag for the tablet sample dialog; it survives recomposition but not removal of this
    // composable, and only the tablet "view sample" link sets it to true.
    var showSampleDialog by remember { mutableStateOf(false) }
    val billPaymentsAnalytics = LocalBillPaymentsAnalytics.current
    // Keyed on Unit, so the "details" step 2 event is sent once when AddPayeeScreen enters
    // composition, not again when the state changes.
    LaunchedEffect(Unit) {
        billPaymentsAnalytics.trackAddPayeeState("details", step = 2)
    }

    // Only two states produce output: AddPayee draws the form, and AddPayeeConfirmed runs a
    // one-shot effect; SearchPayee and any other state draw nothing here.
    when (addPayeeUiState) {
        is AddPayeeUiState.AddPayee -> {
            // Runs on every composition while a merchant is selected
            if (addPayeeUiState.selectedMerchant != null) {
                // AddPayeeScreenView does not pass this callback, so on that path the default
                // no-op lambda runs.
                onMerchantSelected()
            }
            // The inner column takes weight(1f) and scrolls, so on phone the Cancel/Next row below
            // stays pinned to the bottom while the form scrolls above it.
            Column(modifier = Modifier.fillMaxSize()) {
                // navigationBarsPadding and imePadding keep the scrolling fields clear of the
                // system navigation bar and the on-screen keyboard.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .navigationBarsPadding()
                        .imePadding()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Phone shows a sub-header with a back action plus the need-more-info entry;
                    // tablet shows only a "payee details" title and a divider.
                    if (!isTablet) {
                        CenterSubHeader(stringResource(R.string.billpayment_add_payee), onBack)
                        Column {
                            // On the AddPayeeScreenView path showNeedMoreInfo is always true, so
                            // the need-more-info component is shown there.
                            if (showNeedMoreInfo) {
                                BillPaymentNeedMoreInfo(onClickNeedMoreInfo)
                            }
                        }
                    } else {
                        // Tablet header is plain text; back handling on tablet relies on the host
                        // rather than this header.
                        Column(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)) {
                            Text(
                                text = stringResource(R.string.bill_payment_add_payee_text_payee_details),
                                modifier = Modifier
                                    .padding(start = MaterialTheme.spacing.generic.sizeRef32)
                                    .padding(
                                        top = MaterialTheme.spacing.generic.sizeRef20,
                                        bottom = MaterialTheme.spacing.generic.sizeRef16
                                    ),
                                style = MaterialTheme.styles.editPayeeSubHeader
                            )
                            BillPaymentDividerComponent()
                        }
                    }
                    Column(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)) {
                        Column {
                            Text(
                                text = stringResource(R.string.bill_payment_add_payee_nickname),
                                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef14),
                                style = MaterialTheme.styles.fieldHeaderText
                            )
                            // Controlled field: the text comes from payee?.nickname (empty when
                            // payee is null), and typing calls updateNickname with the current
                            // state, so a keystroke appears only once the view model emits a state
                            // containing it.
                            TextField(
                                value = addPayeeUiState.payee?.nickname ?: "",
                                onValueChange = { viewModel.updateNickname(addPayeeUiState, it) },
                                modifier = Modifier.fillMaxWidth(),
                                placeholder = {
                                    Text(text = stringResource(R.string.bill_payment_add_payee_nickname))
                                },
                                trailingIcon = {
                                    if (!addPayeeUiState.payee?.nickname.isNullOrEmpty()) {
                                        // The clear icon appears only when the nickname is
                                        // non-empty; tapping it sends an empty string through the
                                        // same updateNickname path as typing.
                                        IconButton(onClick = { viewModel.updateNickname(addPayeeUiState, "") }) {
                                            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                                        }
                                    }
                                },
                                singleLine = true,
                                maxLines = 1,
                                colors = TextFieldDefaults.textFieldColors(
                                    backgroundColor = Color.Transparent,
                                    cursorColor = colorResource(R.color.divider),
                                    focusedIndicatorColor = colorResource(R.color.divider)
                                )
                            )
                        }
                        // The "details" label and gray divider appear only on phone; tablet
                        // already showed its own title and divider above.
                        if (!isTablet) {
                            Row {
                                Text(
                                    text = stringResource(R.string.bill_payment_add_payee_details_label),
                                    modifier = Modifier
                                        .padding(
                                            top = MaterialTheme.spacing.generic.sizeRef53,
                                            bottom = MaterialTheme.spacing.generic.sizeRef6
                                        )
                                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef14),
                                    style = MaterialTheme.styles.managePayeeHeader
                                )
                            }
                            Divider(
                                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef24),
                                color = Color.Gray
                            )
                        }
                        Row {
                            Column(
                                modifier = Modifier.padding(
                                    horizontal = MaterialTheme.spacing.generic.sizeRef14,
                                    vertical = MaterialTheme.spacing.generic.sizeRef8
                                )
                            ) {
                                Text(
                                    text = stringResource(R.string.bill_payment_add_payee_text_payee_name),
                                    style = MaterialTheme.styles.labelText
                                )
                                // Read-only merchant name from the selected merchant; with no
                                // merchant selected it renders as empty text rather than being
                                // hidden.
                                Text(
                                    text = addPayeeUiState.selectedMerchant?.name ?: "",
                                    modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef2),
                                    style = MaterialTheme.styles.fieldTextValue
                                )
                            }
                        }
                        // Separates the merchant name block from the account number input.
                        BillPaymentDividerComponent()
                        Text(
                            text = stringResource(R.string.bill_payment_add_payee_account_number_label),
                            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef14),
                            style = MaterialTheme.styles.fieldHeaderText
                        )
                        // Same controlled pattern as the nickname: value from payee?.account or
                        // empty, with edits and clearing routed through updateAccount with the
                        // current state.
                        TextField(
                            value = addPayeeUiState.payee?.account ?: "",
                            onValueChange = { viewModel.updateAccount(addPayeeUiState, it) },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = {
                                Text(text = stringResource(R.string.bill_payment_add_payee_account_number_label))
                            },
                            trailingIcon = {
                                if (!addPayeeUiState.payee?.account.isNullOrEmpty()) {
                                    IconButton(onClick = { viewModel.updateAccount(addPayeeUiState, "") }) {
                                        Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                                    }
                                }
                            },
                            singleLine = true,
                            maxLines = 1,
                            colors = TextFieldDefaults.textFieldColors(
                                backgroundColor = Color.Transparent,
                                cursorColor = colorResource(R.color.divider),
                                focusedIndicatorColor = colorResource(R.color.divider)
                            )
                        )
                        Row {
                            Column(
                                modifier = Modifier.padding(
                                    horizontal = MaterialTheme.spacing.generic.sizeRef14,
                                    vertical = MaterialTheme.spacing.generic.sizeRef10
                                )
                            ) {
                                Text(
                                    text = stringResource(R.string.bill_payment_add_payee_account_format),
                                    style = MaterialTheme.styles.labelText
                                )
                                // Shows the selected merchant's accountFormat under its label; it
                                // is empty when no merchant is selected.
                                Text(
                                    text = addPayeeUiState.selectedMerchant?.accountFormat ?: "",
                                    modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef2),
                                    style = MaterialTheme.styles.fieldTextValue
                                )
                            }
                        }
                        if (isTablet) {
                            // The "== true" check treats a null merchant or null name as false:
                            // with selectedMerchant null, the chain yields null, null == true is
                            // false, and the tablet sample link is hidden.
                            if (addPayeeUiState.selectedMerchant?.name?.isNotEmpty() == true) {
                                Row(
                                    modifier = Modifier
                                        .padding(MaterialTheme.spacing.generic.sizeRef12)
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.End
                                ) {
                                    // On tablet the sample opens in a dialog inside this screen by
                                    // setting showSampleDialog; the red colour is used whenever
                                    // showNeedMoreInfo is true.
                                    Text(
                                        text = stringResource(R.string.bill_payment_add_payee_button_view_sample),
                                        modifier = Modifier
                                            .focusable()
                                            .padding(end = MaterialTheme.spacing.generic.sizeRef24)
                                            .clickable { showSampleDialog = true },
                                        color = if (showNeedMoreInfo) Color.Red else BankingTheme.colors.primary,
                                        style = MaterialTheme.styles.sampleText
                                    )
                                }
                            }
                        } else {
                            // On phone the sample link is always shown, even with no merchant
                            // selected, unlike the tablet branch.
                            Row(
                                modifier = Modifier
                                    .padding(MaterialTheme.spacing.generic.sizeRef12)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.End
                            ) {
                                Text(
                                    text = stringResource(R.string.bill_payment_add_payee_button_view_sample),
                                    modifier = Modifier
                                        .focusable()
                                        .padding(end = MaterialTheme.spacing.generic.sizeRef24)
                                        .clickable {
                                            // Phone opens the sample as a separate navigation
                                            // destination instead of the in-screen dialog used on
                                            // tablet.
                                            navController.navigate(BillPaymentScreensRoutes.MerchantBillSampleScreen.route)
                                        },
                                    color = if (showNeedMoreInfo) Color.Red else BankingTheme.colors.primary,
                                    style = MaterialTheme.styles.sampleText
                                )
                            }
                        }
                    }
                }
                // Cancel and Next are drawn only on phone; this screen draws no action buttons on
                // tablet.
                if (!isTablet) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = MaterialTheme.spacing.generic.sizeRef4,
                                vertical = MaterialTheme.spacing.generic.sizeRef18
                            )
                            .background(Color.Transparent)
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(vertical = MaterialTheme.spacing.generic.sizeRef18)
                                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef18)
                        ) {
                            // Cancel calls onBack directly and does not reset the view model.
                            CustomSecondaryButton(
                                text = stringResource(R.string.label_cancel),
                                onClick = onBack,
                                weight = 0.5f
                            )
                            Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8))
                            // Next submits payee from the state captured in this composition,
                            // which can be null if nothing has been entered.
                            CustomPrimaryButton(
                                text = stringResource(R.string.label_next),
                                onClick = { viewModel.addPayee(addPayeeUiState.payee) },
                                weight = 1f
                            )
                        }
                    }
                }
            }
            // Error dialog for the AddPayee state; dismissing it by tapping outside or by pressing
            // OK both call clearError, so the flag clears only through the view model.
            if (addPayeeUiState.shouldDisplayError) {
                AlertDialog(
                    onDismissRequest = { viewModel.clearError() },
                    buttons = {
                        TextButton(onClick = { viewModel.clearError() }) {
                            // Uses the platform's built-in OK string, so it needs no app resource.
                            Text(text = stringResource(android.R.string.ok))
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    text = {
                        Text(text = addPayeeUiState.errorMessage?.getString(LocalContext.current).orEmpty())
                    },
                    shape = RectangleShape
                )
            }
            if (addPayeeUiState.shouldDisplayValidation) {
                // This is tracked in an effect, so "verification" step 3 is sent once each time
                // shouldDisplayValidation becomes true, not on every recomposition.
                LaunchedEffect(Unit) {
                    billPaymentsAnalytics.trackAddPayeeState("verification", step = 3)
                }
                // Both alerts get four positional arguments in the same order: dismiss
                // (clearValidationError), the resolved message, confirm (confirmValidationCall),
                // and a resubmit that calls addPayee again.
                if (isTablet) {
                    TabletSinglePaymentVerificationAlert(
                        { viewModel.clearValidationError() },
                        addPayeeUiState.validationMessage!!.getString(context),
                        { viewModel.confirmValidationCall() },
                        { viewModel.addPayee(addPayeeUiState.payee) }
                    )
                } else {
                    // Unlike the tablet alert, the phone resubmit passes clearValidationResponse =
                    // false; the tablet call uses addPayee's default for that argument.
                    PayASingleBillPhoneViewVerificationAlert(
                        { viewModel.clearValidationError() },
                        addPayeeUiState.validationMessage!!.getString(context),
                        { viewModel.confirmValidationCall() },
                        { viewModel.addPayee(addPayeeUiState.payee, clearValidationResponse = false) }
                    )
                }
            }
        }

        is AddPayeeUiState.SearchPayee -> Unit
        is AddPayeeUiState.AddPayeeConfirmed -> {
            // stringResource is composable, so the toast text is read here, during composition,
            // and captured for use inside the effect.
            val addedMessage = stringResource(R.string.bill_payment_add_payee_toast_added_successfully)
            // hiltViewModel must also be called during composition; on phone the value is null, so
            // the fetchPayees call in the effect happens only on tablet.
            val managePayeesViewModel: ManagePayeesViewModel? =
                if (isTablet) hiltViewModel<ManagePayeesViewModel>() else null
            // The toast, analytics call, reset and navigation run inside an effect, so they run
            // once each time this branch enters composition, not on every recomposition.
            LaunchedEffect(Unit) {
                // Completes the tracked sequence, after details (step 2) and verification (step
                // 3), with a successful confirmation at step 4.
                billPaymentsAnalytics.trackAddPayeeState("confirmation", isSuccess = true, step = 4)
                BurntToast.makeText(
                    context,
                    addedMessage,
                    Toast.LENGTH_LONG
                ).show()
                // The view model is reset before leaving, so it does not come back still in the
                // confirmed state and repeat the toast and navigation.
                viewModel.reset()
                if (!isTablet) {
                    // Phone leaves by navigating to the manage-payees route.
                    navController.navigate(BillPaymentScreensRoutes.ManagePayeesScreen.route)
                } else {
                    // Tablet closes through onDismissDialog, which is backPressed on the
                    // AddPayeeScreenView path, and then asks ManagePayeesViewModel to fetch
                    // payees.
                    onDismissDialog()
                    managePayeesViewModel?.fetchPayees()
                }
            }
        }

        else -> {}
    }

    // The dialog sits outside the when, so once opened it stays up across state changes until its
    // own dismiss or close resets the flag.
    if (showSampleDialog) {
        Dialog(onDismissRequest = { showSampleDialog = false }) {
            // The dialog content gets the same state and view model as the form; onClose only
            // lowers the local flag, while onBack is passed through unchanged.
            AddPayeeSampleDialogContent(
                addPayeeUiState = addPayeeUiState,
                onBack = onBack,
                viewModel = viewModel,
                onClose = { showSampleDialog = false }
            )
        }
    }
}

/**
 * Preview passes isTablet = true, so it renders the tablet layout, and the view model comes from
 * the default viewModel() argument.
 */
@Preview
@Composable
fun AddPayeeScreenViewPreview() {
    // Sample top-bar inputs: a fixed message counter, no-op callbacks, a ChatBotState built with
    // an empty MutableLiveData, the shared ChatStateLogicManager live-chat event, and no
    // start-chat callback.
    AddPayeeScreenView(
        navController = rememberNavController(),
        isTablet = true,
        messageCenterCount = MessageNotificationCounter(
            5,
            "5",
            "Five"
        ),
        loadMessageCenter = {},
        loadChatBot = {},
        isSessionActive = true,
        launchNeedMoreInfo = {},
        backPressed = {},
        liveChatEvent = ChatStateLogicManager.liveChatSessionEvent,
        chatBotEvent = ChatBotState(false, false, MutableLiveData()),
        startChatCallback = null,
        topBarNavigationButton = {}
    )
}
