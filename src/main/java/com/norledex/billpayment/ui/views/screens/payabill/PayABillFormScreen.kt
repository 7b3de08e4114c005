/*
 * Renders the single-bill payment form in Compose: amount, payee, source account, start date,
 * frequency and ending rule, then optional help text and Cancel/Next buttons. The screen
 * composable reads its state from BillPaymentViewModel and ManagePayeesViewModel. The amount goes
 * straight to the view model, while payee, account and schedule edits are sent back as copies of
 * the Payment through updateSinglePayment. PayABillDetails and BillPaymentAmount are the field
 * sections it composes. Local flags and the view models' displayProblems flags together decide
 * when each problem dialog shows, and uiState.displayValidation brings up the verification alert.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.appboy.localBrazeCustomEventLogger
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.components.BillPaymentNeedMoreInfo
import com.norledex.billpayment.ui.views.components.DropDownComponentToDialog
import com.norledex.billpayment.ui.views.components.PayASingleBillPhoneViewVerificationAlert
import com.norledex.billpayment.ui.views.screens.AccountDisplay
import com.norledex.composeui.components.AmountFieldLegacy
import com.norledex.composeui.components.AmountFieldMode
import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.SelectableButtonComponent
import com.norledex.composeui.components.TextFieldComponent
import com.norledex.composeui.R as ComposeUiR
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.Segments
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.BankingTheme
import com.norledex.theme.CoolBlack
import com.norledex.theme.ColorCoreBanking
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.resources.getString
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Calendar
import kotlinx.collections.immutable.toImmutableList

/**
 * Passed as maxDateBuffer to the start-date calendar in PayABillDetails; the end-date calendar
 * gets no such buffer.
 */
const val MAX_NUMBER_OF_YEARS = 5
/**
 * Passed as maxLength to the number-of-payments field, so that field can hold up to three
 * characters.
 */
const val billPaymentCountMaxChar = 3

/**
 * Builds the whole form and its dialogs. Several view model calls and the single-account update
 * sit directly in the body, outside any effect, so they run again on every recomposition, not only
 * when the screen first shows. The payee problems dialog depends on payeeListState being
 * FetchPayeeListUiLoaded, because the casts below throw for any other state.
 */
@Composable
fun PayASingleBillPhoneScreen(
    navController: NavController,
    launchNeedMoreInfo: () -> Unit,
    uiState: BillPaymentUiState.BillPayment,
    singlePayment: Payment,
    updateSinglePayment: (Payment) -> Unit,
    accounts: List<Account>,
    payees: List<Payee>,
    backPressed: () -> Unit,
    nextAction: (areFormFieldsValid: Boolean) -> Unit,
    enablePayABillsLanding: Boolean,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    viewModel: BillPaymentViewModel,
    manageViewModel: ManagePayeesViewModel = viewModel(),
    bottomHelpText: String,
) {
    val selectPayeeLabel = stringResource(R.string.bill_payment_payee_label)
    // The Next button sets this flag to true. The billing problems dialog shows only while both
    // this flag and the view model's displayProblems are true, and dismissing the dialog clears
    // both.
    val billPaymentProblemsDropped = remember { mutableStateOf(false) }
    // This call sits in the body, not in LaunchedEffect, so it runs on each recomposition of this
    // screen.
    viewModel.checkWarmCardStatus()
    // Kept as a State so that the Next click reads the current isFormsValid result and the
    // problems dialog sees the latest displayProblems.
    val billPaymentUiModelState = viewModel.billPaymentUiState.collectAsState()

    // When the landing variant is off, the payee label is shown in upper case; otherwise it keeps
    // the resource's own casing.
    val selectPayeeLabelLayout =
        if (!enablePayABillsLanding) selectPayeeLabel.uppercase() else selectPayeeLabel
    // Toggled by the payee dropdown's problem action, and only when the payee list came back with
    // an error code; cleared when the payee problems dialog is dismissed.
    val payeeProblemsDropped = remember { mutableStateOf(false) }

    // Like checkWarmCardStatus, this runs on every recomposition because it is not inside an
    // effect.
    manageViewModel.checkPayeeListSize()
    val payeesUiState = manageViewModel.payeeListState.collectAsState()
    // Defaults to navigating back. It is rebuilt on each recomposition and replaced below with a
    // dialog toggle only when the loaded payee state carries an errorCode.
    var onPayeeAction: () -> Unit = { navController.navigateUp() }
    val trackingAnalytics = LocalBillPaymentsAnalytics.current

    val billPayLandingScreenBrazeEventLogger = localBrazeCustomEventLogger.current
    //Track Analytics
    LaunchedEffect(Unit) {
        trackingAnalytics.trackBillPaymentNewPaymentStateData(
            "details",
            true,
            stepNumber = 2,
            eventName = "pay_bill"
        )
        billPayLandingScreenBrazeEventLogger.logCustomAppBoyEvent("BillPaymentsPayABillLandingPageCampaign")
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        CenterSubHeader(
            stringResource(R.string.billpayment_pay_a_bill_landing),
            backAction = backPressed,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (enablePayABillsLanding) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    BillPaymentNeedMoreInfo(launchNeedMoreInfo)
                }
            }
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The stored amount string is parsed inside BillPaymentAmount. Changes go to
                // viewModel.onAmountChanged as a BigDecimal rather than through
                // updateSinglePayment, and the field is always enabled here.
                BillPaymentAmount(
                    singlePayment.amount.orEmpty(),
                    viewModel::onAmountChanged,
                    true
                )

                // Picks the shown payee in this order: the state's selectedPayee, then the only
                // payee when the list has exactly one, then the payee whose id matches payeeId,
                // else null. For example, one payee A with an unmatched payeeId still shows A. An
                // empty list has size 0, so it takes the firstOrNull path and gives null instead
                // of indexing.
                val selectedPayee = uiState.selectedPayee ?: (if (payees.size != 1) payees.firstOrNull {
                    it.id == singlePayment.payeeId
                } else payees[0])
                val payeeItems = payees.toImmutableList()

                // This value only controls isDropdownEnabled. The payee dropdown is disabled for
                // the small-business co-signatory segment; when there is no user, the segment is
                // null, which is not equal to that segment, so the dropdown stays enabled.
                val showRememberMe = BANKING.sessionInfo.user?.segment != Segments.SMALL_BUSINESS_CO_SIGNATORY

                // With a payee list error the dropdown action shows the problems dialog instead
                val haveProblems = payeesUiState.value as ManagePayeesUiState.FetchPayeeListUiLoaded
                if (haveProblems.errorCode != null) {
                    onPayeeAction = {
                        payeeProblemsDropped.value = !payeeProblemsDropped.value
                    }
                }
                // Confirming a payee writes only its id into a copy of the payment; the object
                // shown comes back through selectedPayee on the next pass.
                DropDownComponentToDialog(
                    selected = selectedPayee,
                    dataSet = payeeItems,
                    label = selectPayeeLabelLayout,
                    onConfirm = { updateSinglePayment(singlePayment.copy(payeeId = it.id)) },
                    isSameItem = { first, second -> first == second },
                    selectedItemContent = { payee -> Text(text = payee.name.orEmpty()) },
                    itemContent = { payee -> Text(text = payee.name.orEmpty()) },
                    isDropdownEnabled = showRememberMe,
                    onProblem = onPayeeAction,
                    backGroundColor = when {
                        // The landing variant uses the core banking colour for the dropdown
                        // background; otherwise CoolBlack.
                        enablePayABillsLanding -> ColorCoreBanking
                        else -> CoolBlack
                    }
                )

                // From account
                if (accounts.size == 1) {
                    val account = accounts.firstOrNull()
                    updateSinglePayment(singlePayment.copy(accountToken = account?.id ?: ""))
                    Column(
                        modifier = Modifier.padding(
                            start = MaterialTheme.spacing.generic.sizeRef2,
                            top = MaterialTheme.spacing.generic.sizeRef16,
                            bottom = MaterialTheme.spacing.generic.sizeRef16
                        ), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            stringResource(R.string.from_account_label),
                            modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef8),
                            style = MaterialTheme.styles.labelText
                        )
                        AccountDisplay(account = accounts[0])
                        Divider()
                    }

                } else {
                    // A preselected account is copied into the payment once and then cleared in
                    // the view model, so later passes fall back to matching fromAccountId.
                    if (uiState.preSelectedFromAccount != null) {
                        // once preselected is used it is never used again
                        updateSinglePayment(singlePayment.copy(accountToken = uiState.preSelectedFromAccount.id))
                        viewModel.updatePreselectedFromAccount(null)
                    }

                    // uiState is this pass's parameter, so it still holds the preselected account
                    // even though the view model was just told to clear it. This pass therefore
                    // shows it, and later passes select the account whose id equals fromAccountId,
                    // or null when none does.
                    val selectedAccount = uiState.preSelectedFromAccount ?: accounts.firstOrNull {
                        it.id == singlePayment.fromAccountId
                    }

                    val accountItems = accounts.toImmutableList()
                    DropDownComponentToDialog(
                        selected = selectedAccount,
                        dataSet = accountItems,
                        label = stringResource(R.string.bill_payment_from_account_dialog_label),
                        onConfirm = { updateSinglePayment(singlePayment.copy(accountToken = it.id)) },
                        isSameItem = { first, second -> first == second },
                        selectedItemContent = { account -> AccountDisplay(account = account) },
                        itemContent = { account -> AccountDisplay(account = account) }
                    )
                }
                // Date, frequency and ending fields all write through the same updateSinglePayment
                // callback and read the same singlePayment snapshot.
                PayABillDetails(updateSinglePayment, singlePayment)
                // The help row is omitted entirely when the text is empty.
                if (bottomHelpText.isNotEmpty()) {
                    PayABillHelp(text = bottomHelpText)
                }
            }
            Box(modifier = Modifier.background(Color.Transparent), contentAlignment = Alignment.TopStart) {
                Row(
                    modifier = Modifier
                        .padding(vertical = MaterialTheme.spacing.generic.sizeRef16)
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    CustomSecondaryButton(
                        label = stringResource(R.string.label_cancel),
                        onClick = backPressed,
                        widthFraction = 0.5f
                    )
                    Spacer(Modifier.width(MaterialTheme.spacing.generic.sizeRef10))
                    // The validity result is handed to nextAction first, then the flag is raised.
                    // If the view model then reports displayProblems, the billing problems dialog
                    // appears on the next recomposition.
                    CustomPrimaryButton(
                        label = stringResource(R.string.label_next),
                        onClick = {
                            nextAction(billPaymentUiModelState.value.isFormsValid())
                            billPaymentProblemsDropped.value = true
                        },
                        widthFraction = 1f
                    )
                }
            }
        }
    }
    // Shown only while the loaded payee state asks for problems and the user has opened it from
    // the dropdown. Both dismissal paths call resetProblemsDialogLayout on the billing view model
    // and close the local flag.
    if ((payeesUiState.value as ManagePayeesUiState.FetchPayeeListUiLoaded).displayProblems && payeeProblemsDropped.value) {
        AlertDialog(
            onDismissRequest = {
                viewModel.resetProblemsDialogLayout()
                payeeProblemsDropped.value = false
            },
            buttons = {
                TextButton(
                    onClick = {
                        viewModel.resetProblemsDialogLayout()
                        payeeProblemsDropped.value = false
                    }
                ) {
                    Text(stringResource(R.string.label_cancel))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            text = {
                HtmlText(text = (payeesUiState.value as ManagePayeesUiState.FetchPayeeListUiLoaded).problemText)
            },
            shape = RectangleShape,
        )
    }
    // BillPayment Errors
    if ((billPaymentUiModelState.value as BillPaymentUiState.BillPayment).displayProblems && billPaymentProblemsDropped.value) {
        // The dialog body is built by PayABillProblemsList from the billing state holder. Outside
        // taps and the Cancel button both reset the view model layout and the local flag.
        AlertDialog(
            onDismissRequest = {
                viewModel.resetProblemsDialogLayout()
                billPaymentProblemsDropped.value = false
            },
            buttons = {
                TextButton(
                    onClick = {
                        viewModel.resetProblemsDialogLayout()
                        billPaymentProblemsDropped.value = false
                    }
                ) {
                    Text(stringResource(R.string.label_cancel))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            text = {
                PayABillProblemsList(billPaymentUiModelState).Content()
            },
            shape = RectangleShape,
        )
    }

    // BillPayment submit confirmation
    if (uiState.displayValidation) {
        // Without this guard, every recomposition while the verification alert is shown would log
        // the verification step again; setAnalyticsSent marks it so it is sent once.
        if (!uiState.formVerificationAnalyticsSent) {
            trackingAnalytics.trackBillPaymentNewPaymentStateData(
                "verification",
                stepNumber = 3,
                eventName = "pay_bill"
            )
            viewModel.setAnalyticsSent(true)
        }
        // The same dismiss callback is passed twice, and Confirm calls onConfirmPayment. The
        // message resource is resolved with the current context, and a missing message shows as an
        // empty string.
        PayASingleBillPhoneViewVerificationAlert(
            onDismissVerification,
            uiState.verifiedPaymentMessage?.getString(LocalContext.current) ?: "",
            onDismissVerification,
            onConfirmPayment
        )
    }
}

/**
 * Parses the amount string and hands it to AmountFieldLegacy in pay-a-bill mode. Empty or
 * non-numeric text shows as zero: "" gives 0, "12.50" gives 12.50. By default the field is
 * disabled, so callers must pass isEnabled to allow editing.
 */
@Composable
fun BillPaymentAmount(
    amount: String,
    onAmountChange: (BigDecimal) -> Unit,
    isEnabled: Boolean = false,
    isReadOnly: Boolean = false
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        AmountFieldLegacy(
            amount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            Modifier.weight(1f),
            onAmountChange,
            isEnabled,
            isReadOnly,
            mode = AmountFieldMode.PAY_A_BILL
        )
    }
}

/**
 * Renders the schedule fields. startDate must be an ISO yyyy-MM-dd string, because LocalDate.parse
 * throws on any other text, including an empty one. minDate is one second before the current
 * instant, in milliseconds. Each control writes back one changed field on a copy of singlePayment.
 */
@Composable
fun PayABillDetails(
    updateSinglePayment: (Payment) -> Unit,
    singlePayment: Payment
) {
    CalendarFieldComponent(
        selectedDate = LocalDate.parse(singlePayment.startDate),
        label = stringResource(R.string.label_date),
        dialogTitle = stringResource(R.string.bill_payment_select_date),
        onDateSelected = { updateSinglePayment(singlePayment.copy(startDate = it.toString())) },
        minDate = Calendar.getInstance().timeInMillis - 1000,
        maxDateBuffer = MAX_NUMBER_OF_YEARS
    )
    // The stored frequency code is mapped to its enum for display. Items show the enum name, and
    // confirming stores the enum's code back into the payment.
    DropDownComponentToDialog(
        selected = Frequency.getFrequency(singlePayment.frequency),
        dataSet = Frequency.values().toList().toImmutableList(),
        label = stringResource(R.string.label_frequency_form),
        onConfirm = {
            updateSinglePayment(singlePayment.copy(frequency = it.code))
        },
        isSameItem = { first, second -> first == second },
        itemContent = { frequency -> Text(text = frequency.name) }
    )

    // The ending options appear only for repeating payments. A one-time payment hides them, but
    // any stopCondition, endDate or transfersCount already set stay in the payment.
    if (singlePayment.frequency != Frequency.ONCE.code) {
        Text(
            stringResource(R.string.bill_payment_pay_a_bill_header_ending),
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef24)
                .padding(top = MaterialTheme.spacing.generic.sizeRef8),
            style = MaterialTheme.styles.labelText
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef20,
                    vertical = MaterialTheme.spacing.generic.sizeRef12
                ),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Each of the three buttons is selected when stopCondition equals its code, and
            // choosing one replaces stopCondition with that code.
            SelectableButtonComponent(
                checker = { singlePayment.stopCondition == StopCondition.NEVER.code },
                onConfirm = { updateSinglePayment(singlePayment.copy(stopCondition = StopCondition.NEVER.code)) },
                label = stringResource(R.string.label_never),
                iconUnselected = R.drawable.ic_ending_never,
                iconSelected = R.drawable.ic_ending_never_selected
            )
            SelectableButtonComponent(
                checker = { singlePayment.stopCondition == StopCondition.DATE.code },
                onConfirm = { updateSinglePayment(singlePayment.copy(stopCondition = StopCondition.DATE.code)) },
                label = stringResource(R.string.bill_payment_frequency_component_label_date),
                iconUnselected = R.drawable.ic_ending_calendar,
                iconSelected = R.drawable.ic_ending_calendar_selected
            )
            SelectableButtonComponent(
                checker = { singlePayment.stopCondition == StopCondition.NUMBER.code },
                onConfirm = { updateSinglePayment(singlePayment.copy(stopCondition = StopCondition.NUMBER.code)) },
                label = stringResource(R.string.bill_payment_frequency_component_label_number),
                iconUnselected = R.drawable.ic_ending_number,
                iconSelected = R.drawable.ic_ending_number_selected
            )
        }

        Divider()
        // Only DATE and NUMBER add an extra field; NEVER and any other code show nothing below the
        // divider.
        when (singlePayment.stopCondition) {
            StopCondition.DATE.code -> {
                Divider()
                // endDate must also be ISO text for LocalDate.parse. Unlike the start-date
                // calendar, this one gets no maxDateBuffer.
                CalendarFieldComponent(
                    selectedDate = LocalDate.parse(singlePayment.endDate),
                    label = stringResource(R.string.bill_payment_select_end_date),
                    dialogTitle = stringResource(R.string.bill_payment_date_picker_select_end_date_title),
                    onDateSelected = { updateSinglePayment(singlePayment.copy(endDate = it.toString())) },
                    minDate = Calendar.getInstance().timeInMillis - 1000
                )
            }
            StopCondition.NUMBER.code -> {
                Divider()
                // A count of zero or less shows an empty field. Typed text that is empty or not a
                // whole number is stored as 0. For example, "12" stores 12, while clearing the
                // field stores 0, which then shows as empty again.
                TextFieldComponent(
                    value = if (singlePayment.transfersCount > 0) singlePayment.transfersCount.toString() else "",
                    onValueChange = { updateSinglePayment(singlePayment.copy(transfersCount = it.toIntOrNull() ?: 0)) },
                    maxLength = billPaymentCountMaxChar,
                    label = stringResource(R.string.bill_payment_frequency_button_num_payment),
                    placeholder = "",
                )
            }
        }
    }
}

/**
 * Shows the help text as HTML beside an info icon. The icon has no content description.
 */
@Composable
private fun PayABillHelp(text: String) {
    Row(
        modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef6),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painterResource(ComposeUiR.drawable.ic_info_banner_icon),
            null,
            modifier = Modifier.padding(end = MaterialTheme.spacing.generic.sizeRef4)
        )
        HtmlText(
            text = text,
            typography = BankingTheme.typography.body
        )
    }
}
