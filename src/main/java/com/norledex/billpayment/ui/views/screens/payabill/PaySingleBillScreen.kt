/*
 * Two composables draw the same single bill payment form. One stacks the account and payee
 * selectors above the details; the other places selectors and details side by side in one row.
 * Each reads form fields from the uiState parameter. Each also collects the view model's
 * billPaymentUiState flow for the problems flag, the problems message and the payment used by one
 * payee callback. Edits leave through an update callback that receives a full copy of the payment
 * with one field changed, while amount edits go straight to the view model.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.res.stringResource

import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.components.PayABillDetailsPortraitView
import com.norledex.billpayment.ui.views.components.TabletSinglePaymentVerificationAlert
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.ebanking.models.Account
import com.norledex.theme.SecureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.tools.basic.resources.getString

/**
 * Portrait layout: the outer Column gives the selector row and the details area equal weight, so
 * each takes half the height. The casts of billPaymentUiState below require the collected flow to
 * hold the BillPayment variant whenever this screen composes.
 */
@Composable
fun PaySingleBillPortraitScreen(
    uiState: BillPaymentUiState.BillPayment,
    updateSinglePayment: (Payment) -> Unit,
    payees: List<Payee>,
    isProgressShow: Boolean,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    nextAction: (Boolean) -> Unit,
    onClear: () -> Unit,
    viewModel: BillPaymentViewModel,
    linkToPay: (String) -> Unit,
) {

    // Remember the state of the Problems alert
    var showProblems by remember { mutableStateOf(false) }
    // check warm card is allowed
    viewModel.checkWarmCardStatus()
    // Read through a State delegate, so lambdas below that use billPaymentUiState see its value
    // when they run, not the value from this composition; it can differ from the uiState
    // parameter.
    val billPaymentUiState by viewModel.billPaymentUiState.collectAsState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Inside this half, AccountList and PayeeList each take weight 1f and split the width
        // equally; for example, 600 dp of width gives about 300 dp each before padding.
        Row(modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
            .weight(1f)) {
            // Apply the pre-selected from account once, then clear it
            if (uiState.preSelectedFromAccount != null) {
                // Runs during composition whenever uiState carries a preselected account; the copy
                // keeps every other field of singlePayment and only sets accountToken to that
                // account's id.
                updateSinglePayment(
                    uiState.singlePayment.copy(
                        accountToken = uiState.preSelectedFromAccount!!.id
                    )
                )
                // Clearing it in the view model stops the next uiState from reapplying the
                // account; until that state arrives, this call's uiState still holds the old
                // value.
                viewModel.updatePreselectedFromAccount(null)
            }
            // In the pass that applied the preselection the parameter is still non-null, so that
            // account is shown directly; later passes match singlePayment.fromAccountId, giving
            // null when nothing matches, such as with an empty list.
            val fromAccount = uiState.preSelectedFromAccount
                ?: uiState.accounts.firstOrNull { it.id == uiState.singlePayment.fromAccountId }
            AccountList(
                uiState.accounts,
                fromAccount,
                { account ->
                    updateSinglePayment(uiState.singlePayment.copy(accountToken = account.id))
                },
                Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10)
            )
            // Null when payeeId matches no payee, so PayeeList then receives no selection.
            val payee = payees.firstOrNull { it.id == uiState.singlePayment.payeeId }
            // PayeeList gets two callbacks: the first copies the payment from the uiState
            // parameter, the second copies the payment held by the collected flow, keeping flow
            // changes that uiState may not yet show.
            PayeeList(
                Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10),
                payees,
                payee,
                { selectedPayee ->
                    updateSinglePayment(uiState.singlePayment.copy(payeeId = selectedPayee.id))
                    // Picking a payee while problems are flagged hides the alert by clearing only
                    // the local flag; displayProblems stays set until resetProblems runs.
                    if ((billPaymentUiState as BillPaymentUiState.BillPayment).displayProblems) {
                        showProblems = false
                    }
                },
                { payeeId ->
                    updateSinglePayment(
                        (billPaymentUiState as BillPaymentUiState.BillPayment).singlePayment.copy(payeeId = payeeId.id)
                    )
                },
                isProgressShow,
                viewModel,
                linkToPay
            )
        }
        // SpaceBetween together with the weighted inner Column pushes the Clear and Next buttons
        // to the bottom of the lower half.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(MaterialTheme.spacing.generic.sizeRef10),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(id = R.string.bill_payment_subtitle_pay_a_bill_details),
                    modifier = Modifier.padding(
                        top = MaterialTheme.spacing.generic.sizeRef16,
                        bottom = MaterialTheme.spacing.generic.sizeRef8
                    ),
                    color = SecureSysLightColorSurfaceTextSecondary
                )
                Divider(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef4))
                // Only the details scroll; the title and divider stay fixed above them.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // The amount is passed both inside singlePayment and on its own, and amount
                    // edits go to viewModel.updateAmount instead of updateSinglePayment.
                    PayABillDetailsPortraitView(
                        updateSinglePayment,
                        uiState.singlePayment,
                        isProgressShow,
                        uiState.singlePayment.amount,
                        { amount -> viewModel.updateAmount(amount) }
                    )
                }
            }
            Box(modifier = Modifier.background(Color.Transparent)) {
                // Arrangement.End places both buttons at the right edge.
                Row(
                    modifier = Modifier
                        .padding(vertical = MaterialTheme.spacing.generic.sizeRef8)
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef8),
                    horizontalArrangement = Arrangement.End
                ) {
                    CustomSecondaryButton(
                        Modifier,
                        stringResource(id = R.string.label_clear),
                        { onClear() },
                        0.5f
                    )
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef10))
                    CustomPrimaryButton(
                        Modifier,
                        stringResource(id = R.string.label_next),
                        {
                            // The flag is set before nextAction, so if nextAction causes
                            // displayProblems to become true, the alert opens on the next
                            // composition; for example, displayProblems false at the click calls
                            // nextAction(false), and a later true opens the dialog.
                            showProblems = true
                            nextAction((billPaymentUiState as BillPaymentUiState.BillPayment).displayProblems)
                        },
                        1f
                    )
                }
            }
        }

        // Both flags must hold: displayProblems comes from the view model, showProblems is local,
        // so the alert appears only after Next was pressed here and stays hidden after a payee
        // change until Next is pressed again.
        if ((billPaymentUiState as BillPaymentUiState.BillPayment).displayProblems && showProblems) {
            // Dismissing, by OK or outside the dialog, resets the view model's problems and the
            // local flag together, so only a new Next press can reopen it; a null message shows as
            // empty text.
            AlertDialog(
                onDismissRequest = {
                    viewModel.resetProblems()
                    showProblems = false
                },
                buttons = {
                    CustomPrimaryButton(
                        Modifier,
                        stringResource(id = android.R.string.ok),
                        {
                            viewModel.resetProblems()
                            showProblems = false
                        },
                        1f
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                text = {
                    Text(
                        text = (billPaymentUiState as BillPaymentUiState.BillPayment).problemsMessage
                            .orEmpty()
                    )
                },
                shape = RectangleShape
            )
        }

        // While displayValidation stays true this block runs on every composition, so the
        // analytics flag is what stops the event from repeating.
        if (uiState.displayValidation) {
            // Track the verification step only once per form
            if (!uiState.formVerificationAnalyticsSent) {
                // Reports step 3 of the pay_bill flow, labelled verification, through the
                // analytics object provided by LocalBillPaymentsAnalytics.
                LocalBillPaymentsAnalytics.current.trackBillPaymentNewPaymentStateData(
                    "verification",
                    stepNumber = 3,
                    eventName = "pay_bill"
                )
                viewModel.setAnalyticsSent(true)
            }
            // The message is resolved with the current Context; a null message reaches the alert
            // as an empty string.
            val verifiedPaymentMessage = uiState.verifiedPaymentMessage?.getString(LocalContext.current)
            // onDismissVerification is passed as both the first and third callbacks, and
            // onConfirmPayment as the last.
            TabletSinglePaymentVerificationAlert(
                onDismissVerification,
                verifiedPaymentMessage ?: "",
                onDismissVerification,
                onConfirmPayment
            )
        }
    }
}

/**
 * Row layout: one Row holds three equally weighted columns for accounts, payees and details.
 * Accounts come from their own parameter here rather than from uiState.accounts; the same
 * BillPayment cast requirement applies.
 */
@Composable
fun PaySingleBillScreen(
    uiState: BillPaymentUiState.BillPayment,
    updateSingleBillPayment: (Payment) -> Unit,
    accounts: List<Account>,
    payees: List<Payee>,
    showProgressBar: Boolean,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    nextAction: (Boolean) -> Unit,
    onClear: () -> Unit,
    viewModel: BillPaymentViewModel,
    linkToPay: (String) -> Unit,
) {
    // Remember the state of the Problems alert
    var showProblems by remember { mutableStateOf(false) }
    // check warm card is allowed
    viewModel.checkWarmCardStatus()
    val billPaymentUiState by viewModel.billPaymentUiState.collectAsState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Row has no weight, so its height follows its content; the three children each take a
        // third of the width, about 300 dp each of 900 dp before padding.
        Row(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)) {
            // Apply the pre-selected from account once, then clear it
            if (uiState.preSelectedFromAccount != null) {
                updateSingleBillPayment(
                    uiState.singlePayment.copy(
                        accountToken = uiState.preSelectedFromAccount!!.id
                    )
                )
                viewModel.updatePreselectedFromAccount(null)
            }
            // Same one-time preselection as above, but the lookup searches the accounts parameter;
            // null when no id matches.
            val fromAccount = uiState.preSelectedFromAccount
                ?: accounts.firstOrNull { it.id == uiState.singlePayment.fromAccountId }
            AccountList(
                accounts,
                fromAccount,
                { account ->
                    updateSingleBillPayment(uiState.singlePayment.copy(accountToken = account.id))
                },
                Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10)
            )
            val payee = payees.firstOrNull { it.id == uiState.singlePayment.payeeId }
            // Unlike the portrait screen, picking a payee here leaves showProblems unchanged, so
            // an open problems alert stays visible.
            PayeeList(
                Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10),
                payees,
                payee,
                { selectedPayee ->
                    updateSingleBillPayment(uiState.singlePayment.copy(payeeId = selectedPayee.id))
                },
                { payeeId ->
                    updateSingleBillPayment(
                        (billPaymentUiState as BillPaymentUiState.BillPayment).singlePayment.copy(payeeId = payeeId.id)
                    )
                },
                showProgressBar,
                viewModel,
                linkToPay
            )
            // The details column stacks a fixed title and divider over the scrolling fields and
            // the button row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10)
            ) {
                Text(
                    text = stringResource(id = R.string.subtitle_pay_a_bill_details),
                    modifier = Modifier.padding(
                        top = MaterialTheme.spacing.generic.sizeRef16,
                        bottom = MaterialTheme.spacing.generic.sizeRef8
                    ),
                    color = SecureSysLightColorSurfaceTextSecondary
                )
                Divider(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef4))
                Column {
                    // weight(1f) gives the scrolling part the height left after the button Box, so
                    // scrolling the fields does not move the buttons.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .weight(1f)
                    ) {
                        // A null amount is shown as an empty string, and edits go to
                        // viewModel.updateAmount rather than updateSingleBillPayment.
                        BillPaymentAmount(
                            uiState.singlePayment.amount.orEmpty(),
                            { amount -> viewModel.updateAmount(amount) },
                            true
                        )
                        Divider()
                        // The other detail fields are edited through updateSingleBillPayment
                        // against the payment from the uiState parameter.
                        PayABillDetails(updateSingleBillPayment, uiState.singlePayment)
                    }
                    Box(modifier = Modifier.background(Color.Transparent)) {
                        // No horizontalArrangement is set, so the buttons start at the left edge,
                        // unlike the portrait screen's right-aligned row.
                        Row(
                            modifier = Modifier
                                .padding(vertical = MaterialTheme.spacing.generic.sizeRef8)
                                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef8)
                        ) {
                            CustomSecondaryButton(
                                Modifier,
                                stringResource(id = R.string.label_clear),
                                { onClear() },
                                0.5f
                            )
                            Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef10))
                            CustomPrimaryButton(
                                Modifier,
                                stringResource(id = R.string.label_next),
                                {
                                    // Same order as the portrait screen: set the local flag, then
                                    // pass nextAction the displayProblems value read at the click.
                                    showProblems = true
                                    nextAction((billPaymentUiState as BillPaymentUiState.BillPayment).displayProblems)
                                },
                                1f
                            )
                        }
                    }
                }
            }
        }

        // Same two-flag rule as the portrait screen; only Next sets showProblems, and only
        // dismissing the dialog clears it here.
        if ((billPaymentUiState as BillPaymentUiState.BillPayment).displayProblems && showProblems) {
            AlertDialog(
                onDismissRequest = {
                    viewModel.resetProblems()
                    showProblems = false
                },
                buttons = {
                    CustomPrimaryButton(
                        Modifier,
                        stringResource(id = android.R.string.ok),
                        {
                            // Resetting both keeps the alert closed until Next is pressed again.
                            viewModel.resetProblems()
                            showProblems = false
                        },
                        1f
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                text = {
                    Text(
                        text = (billPaymentUiState as BillPaymentUiState.BillPayment).problemsMessage
                            .orEmpty()
                    )
                },
                shape = RectangleShape
            )
        }

        // Verification handling matches the portrait screen: one analytics event per form, guarded
        // by formVerificationAnalyticsSent.
        if (uiState.displayValidation) {
            // Track the verification step only once per form
            if (!uiState.formVerificationAnalyticsSent) {
                LocalBillPaymentsAnalytics.current.trackBillPaymentNewPaymentStateData(
                    "verification",
                    stepNumber = 3,
                    eventName = "pay_bill"
                )
                viewModel.setAnalyticsSent(true)
            }
            // A null message reaches the alert as an empty string.
            val verifiedPaymentMessage = uiState.verifiedPaymentMessage?.getString(LocalContext.current)
            // onDismissVerification fills the first and third callbacks, and onConfirmPayment the
            // last.
            TabletSinglePaymentVerificationAlert(
                onDismissVerification,
                verifiedPaymentMessage ?: "",
                onDismissVerification,
                onConfirmPayment
            )
        }
    }
}
