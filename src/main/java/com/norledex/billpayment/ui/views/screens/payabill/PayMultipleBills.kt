/*
 * Renders the tablet screen for entering several bill payments at once when the state is
 * BillPayment, and renders nothing for any other state. The header opens the add-payee dialog,
 * appends payment rows up to five, and toggles an Edit/Done mode passed to every row. The body
 * draws one AddANewPaymentComponent per (index, payment) pair above a running total, and the
 * footer offers Cancel and Next. Edits, deletions and payee picks leave through the callbacks and
 * the view model, and the screen redraws from the state it is given back. When the state asks for
 * validation, a verification alert shows and one analytics event is recorded.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.components.AddANewPaymentComponent
import com.norledex.billpayment.ui.views.components.TabletMultiplePaymentVerificationAlert
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeDialogTabletView
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.ebanking.types.Segments
import com.norledex.theme.BankingTheme
import com.norledex.theme.ColorCoreBanking
import com.norledex.theme.SecureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.CurrencyUtils

@Composable
fun PayMultipleBillsScreen(
    paymentMethodBankAccountType: Boolean,
    nextAction: (Boolean) -> Unit,
    billPaymentUiState: BillPaymentUiState,
    addBillPaymentRow: () -> Unit,
    updateMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    deleteMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    onClear: () -> Unit,
    viewModel: BillPaymentViewModel
) {
    // Shows the "Edit" header action while true, "Done" while false
    val clipboardAlertDialog = remember { mutableStateOf(true) }
    // Counts rows the user has added or deleted, starting at the number of rows already present. It
    // is kept apart from the list size, so each add and delete below must adjust it by exactly one.
    val transactionCount = remember {
        // The remember block runs only on first composition, so later list changes never reset
        // this count. A null or non-BillPayment state starts it at 1, and an empty list starts it
        // at 0, which the empty-list effect below then raises to 1.
        mutableStateOf((billPaymentUiState as? BillPaymentUiState.BillPayment)?.multipleBillPaymentList?.size ?: 1)
    }
    // Session info is read again on every recomposition. A null user gives a null segment, which
    // is unequal to the co-signatory segment, so the check below comes out true.
    val user = BANKING.getSessionInfo().user
    // true unless the user is a small-business co-signatory
    val isCoSignatory = user?.segment != Segments.SMALL_BUSINESS_CO_SIGNATORY
    // Only the BillPayment state produces UI; any other state leaves the screen blank.
    when (billPaymentUiState) {
        is BillPaymentUiState.BillPayment -> {
            Column {
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = MaterialTheme.spacing.generic.sizeRef24,
                            vertical = MaterialTheme.spacing.generic.sizeRef20
                        )
                ) {
                    // The same style is shared by every header action, so the add-payee, add-bill
                    // and Edit/Done texts switch together with the payment method.
                    val headerButtonStyle = if (paymentMethodBankAccountType) {
                        MaterialTheme.styles.billPaymentHeaderButtonCibc
                    } else {
                        MaterialTheme.styles.billPaymentHeaderButtonSimplii
                    }
                    Column(verticalArrangement = Arrangement.SpaceAround) {
                        Column(modifier = Modifier.weight(0.5f)) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = MaterialTheme.spacing.generic.sizeRef16,
                                        end = MaterialTheme.spacing.generic.sizeRef16,
                                        bottom = MaterialTheme.spacing.generic.sizeRef12
                                    )
                            ) {
                                Row(modifier = Modifier.align(Alignment.TopStart)) {
                                    Text(
                                        text = stringResource(R.string.billpayment_addpayee_text_label),
                                        modifier = Modifier
                                            .focusable()
                                            .clickable {
                                                // When isCoSignatory is false, the tap is accepted
                                                // but nothing happens, because the dialog flag is
                                                // never set.
                                                if (isCoSignatory) {
                                                    viewModel.setAddPayeeDialogVisible(true)
                                                }
                                            },
                                        style = headerButtonStyle
                                    )
                                }
                                // This row and the Edit/Done row below both align to the top-end
                                // corner of the same Box. The end padding on the add-bill text is
                                // what keeps it left of Edit/Done so the two do not overlap.
                                Row(modifier = Modifier.align(Alignment.TopEnd)) {
                                    val addBillText = stringResource(R.string.billpayment_multiple_button_add_bill)
                                    // At most five bills can be added
                                    val addBillModifier = if (transactionCount.value < 5) {
                                        Modifier
                                            .focusable()
                                            .padding(end = MaterialTheme.spacing.generic.sizeRef68)
                                            .clickable {
                                                // The row is appended through the caller, and the
                                                // local count is bumped here. With four rows
                                                // present, one tap makes the count 5, and the next
                                                // composition swaps in the modifier without
                                                // clickable.
                                                addBillPaymentRow()
                                                transactionCount.value += 1
                                            }
                                    } else {
                                        // Without clickable, taps at the limit are ignored while
                                        // the text stays focusable. Deleting a row lowers the
                                        // count and brings the clickable modifier back.
                                        Modifier
                                            .focusable()
                                            .padding(end = MaterialTheme.spacing.generic.sizeRef68)
                                    }
                                    Text(
                                        text = addBillText,
                                        modifier = addBillModifier,
                                        color = if (transactionCount.value < 5) {
                                            if (paymentMethodBankAccountType) ColorCoreBanking else BankingTheme.colors.primary
                                        } else {
                                            Color.Gray
                                        },
                                        style = headerButtonStyle
                                    )
                                }
                                Row(modifier = Modifier.align(Alignment.TopEnd)) {
                                    if (clipboardAlertDialog.value) {
                                        Text(
                                            text = stringResource(R.string.billpayment_multiple_button_edit),
                                            modifier = Modifier
                                                .focusable()
                                                .clickable { clipboardAlertDialog.value = false },
                                            textAlign = TextAlign.Right,
                                            style = headerButtonStyle
                                        )
                                    } else {
                                        Text(
                                            text = stringResource(R.string.billpayment_multiple_button_done),
                                            modifier = Modifier
                                                .focusable()
                                                .clickable { clipboardAlertDialog.value = true },
                                            textAlign = TextAlign.Right,
                                            style = headerButtonStyle
                                        )
                                    }
                                }
                            }
                            Divider(
                                modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef5),
                                color = Color.Gray
                            )
                            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                                Column {
                                    // Each entry is a pair of a stable payment index and its
                                    // Payment. The index is sent back with every update, delete
                                    // and payee selection so the caller knows which row changed.
                                    val multipleBillPaymentList = billPaymentUiState.multipleBillPaymentList
                                    if (multipleBillPaymentList != null) {
                                        if (multipleBillPaymentList.isNotEmpty()) {
                                            // The visible row number counts up in list order and
                                            // ignores the stored index. After deleting the middle
                                            // of indices 0, 1, 2, the rows still show as 1 and 2.
                                            var rowNumber = 1
                                            for ((paymentIndex, payment) in multipleBillPaymentList) {
                                              // Keying by the payment index ties each row's
                                              // remembered expand state to that payment. Deleting
                                              // an earlier row therefore does not move an open
                                              // state onto a different payment.
                                              key(paymentIndex) {
                                                val isExpanded = remember { mutableStateOf(false) }
                                                AddANewPaymentComponent(
                                                    billPaymentUiState.accounts,
                                                    billPaymentUiState.payees,
                                                    payment,
                                                    { updateMultipleBillPayment(Pair(paymentIndex, it)) },
                                                    { viewModel.onPayeeSelected(paymentIndex, it) },
                                                    {
                                                        // The delete callback passes the row's index
                                                        // together with the Payment the component hands
                                                        // back. The count drops by one here so the add-bill
                                                        // limit opens up again.
                                                        deleteMultipleBillPayment(Pair(paymentIndex, it))
                                                        transactionCount.value -= 1
                                                    },
                                                    rowNumber,
                                                    clipboardAlertDialog.value,
                                                    isExpanded.value,
                                                    { isExpanded.value = !isExpanded.value }
                                                )
                                                rowNumber++
                                              }
                                            }
                                        } else {
                                            // This effect runs only while the list is present but
                                            // empty. It adds one starting row, and once the list
                                            // fills, the branch leaves composition and the effect
                                            // does not run again. A null list shows no rows and
                                            // adds none.
                                            LaunchedEffect(Unit) {
                                                addBillPaymentRow()
                                                transactionCount.value += 1
                                            }
                                        }
                                    }
                                }
                                Row(
                                    modifier = Modifier
                                        .align(Alignment.End)
                                        .padding(bottom = MaterialTheme.spacing.generic.sizeRef24),
                                    verticalAlignment = Alignment.Bottom
                                ) {
                                    Text(
                                        text = stringResource(R.string.bill_payment_multiple_text_total_amount),
                                        style = MaterialTheme.styles.totalAmountTitle
                                    )
                                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8))
                                    // The total is built from the Payment half of each pair. A
                                    // null list passes null, which getTotalAmount treats as zero.
                                    val totalAmount = billPaymentUiState.multipleBillPaymentList?.map { it.second }
                                    Text(
                                        text = getTotalAmount(multipleBillPaymentList = totalAmount),
                                        color = SecureSysLightColorSurfaceTextSecondary
                                    )
                                }
                            }
                            // The weighted spacer fills the rest of the 0.5-weight column, leaving
                            // the scrolling list and total at its top.
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        Box(modifier = Modifier.background(Color.Transparent)) {
                            Row(
                                modifier = Modifier
                                    .padding(vertical = MaterialTheme.spacing.generic.sizeRef14)
                                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef14)
                            ) {
                                // Cancel hands control straight to onClear, with no local reset of
                                // the count or the Edit/Done state.
                                CustomSecondaryButton(
                                    text = stringResource(R.string.label_cancel),
                                    onClick = onClear,
                                    widthFraction = 0.5f
                                )
                                Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef10))
                                // Next always reports true to the caller; validation and the alert
                                // below are driven by the state that comes back.
                                CustomPrimaryButton(
                                    text = stringResource(R.string.label_next),
                                    onClick = { nextAction(true) },
                                    widthFraction = 1.0f
                                )
                            }
                        }
                    }
                }

                if (billPaymentUiState.displayValidation) {
                    // The flag in the state stops the event from being tracked again when the
                    // alert recomposes. The tracking call runs during composition, and
                    // setAnalyticsSent(true) records that it has fired.
                    if (!billPaymentUiState.formVerificationAnalyticsSent) {
                        LocalBillPaymentsAnalytics.current.trackBillPaymentNewPaymentStateData(
                            name = "verification",
                            stepNumber = 3,
                            eventName = "pay_bill"
                        )
                        viewModel.setAnalyticsSent(true)
                    }
                    // onDismissVerification is supplied for two of the alert's positional
                    // callbacks, so both of those actions end in the same handler.
                    // onConfirmPayment is used for the last one.
                    TabletMultiplePaymentVerificationAlert(
                        onDismissVerification,
                        billPaymentUiState.accounts,
                        billPaymentUiState.payees,
                        billPaymentUiState.verifiedPaymentList,
                        onDismissVerification,
                        onConfirmPayment
                    )
                }

                // The dialog's close callback clears the same view-model flag that the add-payee
                // text sets.
                if (billPaymentUiState.addPayeeDialogVisible) {
                    AddPayeeDialogTabletView(
                        paymentMethodBankAccountType,
                        { viewModel.setAddPayeeDialogVisible(false) }
                    )
                }
            }
        }
    }
}

/**
 * Adds up the amounts of the given payments and returns the sum formatted as currency. A null or
 * empty list gives the formatted value of 0.0.
 */
fun getTotalAmount(multipleBillPaymentList: List<Payment>?): String {
    var amount = 0.0
    multipleBillPaymentList?.forEach {
        // Each payment's amount is overwritten with its cleansed string, so calling this changes
        // the Payment objects as well as reading them.
        it.amount = CurrencyUtils.cleanseAmountString(it.amount)
        // A cleansed amount that is null or does not parse as a number adds 0.0. For example,
        // cleansed amounts "10.50", "4.25" and null sum to 14.75.
        amount += (it.amount?.toDoubleOrNull() ?: 0.0)
    }

    return CurrencyUtils.formatCurrency(amount).toString()
}
