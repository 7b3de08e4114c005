/*
 * Builds the cancel-confirmation AlertDialog from one transaction and the client's accounts,
 * finding the paying account by id. A cut-off note is added only when the caller passes the flag.
 * The three callbacks stay with the caller, which decides what Yes, No and dismissing do. A
 * preview renders it with sample data.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.TransactionFunds
import com.norledex.ebanking.models.Account
import com.norledex.theme.spacing
import com.norledex.tools.basic.CurrencyUtils

/**
 * Asks the client to confirm cancelling a bill payment: its payee, amount and the account it is
 * paid from; a payment asked after the day's cut-off time says it may already have been sent.
 * Yes calls [buttonOnCheckId], No [buttonOnDisagree]; dismissing it outside calls [hideDialog].
 */
@Composable
fun CancelBillPaymentVerificationDialog(
    override: Modifier = Modifier,
    billPaymentTransaction: BillPaymentTransaction,
    ebAccounts: List<Account>,
    buttonOnCheckId: () -> Unit,
    buttonOnDisagree: () -> Unit,
    isOutSideCutOffTimeValue: Boolean,
    hideDialog: () -> Unit,
) {
    // The account line needs a match on fromAccountId. With no match, or an empty account list,
    // that line is left out.
    val account = ebAccounts.firstOrNull { it.id == billPaymentTransaction.fromAccountId }
    AlertDialog(
        modifier = override,
        onDismissRequest = hideDialog,
        title = { Text(stringResource(R.string.cancel_bill_payment_verification_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef8)) {
                // A payee without a name still takes a line, shown as an empty Text.
                Text(billPaymentTransaction.payeeName.orEmpty())
                // Without an amount the not-available string is shown instead of a formatted
                // currency.
                Text(
                    billPaymentTransaction.amount.amount?.let { CurrencyUtils.formatCurrency(it) }
                        ?: stringResource(R.string.cancel_bill_payment_amount_not_available)
                )
                account?.let { Text(it.displayName) }
                // This note appears only while isOutSideCutOffTimeValue is true; the dialog adds
                // nothing else for that case.
                if (isOutSideCutOffTimeValue) {
                    Text(stringResource(R.string.cancel_bill_payment_outside_cutoff_message))
                }
            }
        },
        buttons = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(MaterialTheme.spacing.generic.sizeRef8),
                horizontalArrangement = Arrangement.End,
            ) {
                // The Row is end-aligned, so No sits left of Yes at the dialog's right edge.
                TextButton(onClick = buttonOnDisagree) { Text(stringResource(R.string.label_no)) }
                TextButton(onClick = buttonOnCheckId) { Text(stringResource(R.string.label_yes)) }
            }
        },
    )
}

/**
 * The preview passes no accounts and a false cut-off flag, so it shows neither the account line
 * nor the cut-off note.
 */
@Preview
@Composable
fun CancelBillPaymentVerificationDialogPreview() {
    CancelBillPaymentVerificationDialog(
        billPaymentTransaction = BillPaymentTransaction(
            transactionFunds = TransactionFunds(currency = "CAD", amount = "42.50", formattedAmount = null), payeeId = "1", transactionId = "T1",
            transactionType = null, messageToPayee = null, status = null, payeeAccountNumber = null,
            payeeAccountName = "Hydro", payeeBillerGroupId = null, payeeBillerGroupCode = null,
            payeeAssignedAccountNumber = null, fromAccountType = null, fromAccountId = null,
            pastTransactionReferenceNumber = null, upcomingTransactionFrequency = null,
        ),
        ebAccounts = emptyList(),
        buttonOnCheckId = {},
        buttonOnDisagree = {},
        isOutSideCutOffTimeValue = false,
        hideDialog = {},
    )
}
