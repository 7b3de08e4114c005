/*
 * Shows a tablet add-payee dialog driven by an AddPayeeViewModel. Each edit of the search field
 * goes to searchMerchants, the merchantList flow fills at most five tappable rows, and a tap
 * records the biller with setSelectedMerchant. The account text is kept locally and is pushed to
 * the view model only while the state is AddPayee. Add sends that state's payee to addPayee, and a
 * LaunchedEffect closes the dialog through onDismiss once the state becomes AddPayeeConfirmed.
 * Cancel and an outside tap use the same onDismiss.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.theme.spacing
import com.norledex.tools.basic.resources.getString

/**
 * The tablet pay-a-bill forms' add-payee dialog: the biller is searched by name and chosen, the
 * account number of the bill typed, and Add adds the payee (the same AddPayeeViewModel as the
 * add-payee screens); the dialog closes once the bank added it, or on Cancel. A biller that offers
 * linking to pay ([showLinkToPay]) is handed to [onLinkToPayClicked] by its name.
 */
@Composable
fun AddPayeeDialogTabletView(
    showLinkToPay: Boolean,
    onDismiss: () -> Unit,
    onLinkToPayClicked: ((String) -> Unit)? = {},
    viewModel: AddPayeeViewModel = hiltViewModel(),
) {
    // Both flows are collected here, so a new UI state or a new search result recomposes the
    // dialog.
    val uiState by viewModel.uiState.collectAsState()
    val merchants by viewModel.merchantList.collectAsState()
    // Plain remember keeps the typed search and account text only while the dialog stays in
    // composition. Reopening the dialog starts both fields empty.
    var search by remember { mutableStateOf("") }
    var account by remember { mutableStateOf("") }
    val context = LocalContext.current
    // The effect restarts each time uiState changes to an unequal value. Only a confirmed state
    // closes the dialog, so an error state leaves the dialog open with its message.
    LaunchedEffect(uiState) {
        if (uiState is AddPayeeUiState.AddPayeeConfirmed) onDismiss()
    }
    // This is null for every state other than AddPayee. In that case account edits are not
    // forwarded, no error shows, and Add sends a null payee.
    val form = uiState as? AddPayeeUiState.AddPayee
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(MaterialTheme.spacing.generic.sizeRef16)
        ) {
            Text(text = stringResource(id = R.string.billpayment_add_payee))
            OutlinedTextField(
                value = search,
                onValueChange = {
                    search = it
                    viewModel.searchMerchants(it)
                },
                label = { Text(text = stringResource(id = R.string.bill_payment_add_payee_text_payee_name)) },
                modifier = Modifier.fillMaxWidth(),
            )
            // Only the first five results are shown, in the flow's order. For example, 12 matches
            // show items 0 to 4.
            merchants.take(5).forEach { merchant ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The biller is stored first and the search field then shows its name.
                            // That assignment does not pass through onValueChange, so no new
                            // search starts and the rows stay as they were.
                            viewModel.setSelectedMerchant(merchant)
                            search = merchant.name
                            // The link-to-pay callback runs only when showLinkToPay is true and a
                            // callback was given. It receives the merchant's name, not the
                            // merchant itself.
                            if (showLinkToPay) onLinkToPayClicked?.invoke(merchant.name)
                        }
                        .padding(MaterialTheme.spacing.generic.sizeRef8)
                ) {
                    Text(text = merchant.name)
                }
            }
            // The field always shows what was typed. The view model hears the account number only
            // while the state is AddPayee, so text typed in any other state is not forwarded.
            OutlinedTextField(
                value = account,
                onValueChange = {
                    account = it
                    form?.let { state -> viewModel.updateAccount(state, it) }
                },
                label = { Text(text = stringResource(id = R.string.bill_payment_add_payee_account_number_label)) },
                modifier = Modifier.fillMaxWidth(),
            )
            // The error text is resolved against the current context and falls back to an empty
            // line when the state carries no message.
            if (form?.shouldDisplayError == true) {
                Text(text = form.errorMessage?.getString(context).orEmpty(), color = Color.Red)
            }
            Row(modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef8)) {
                // Cancel takes half the row's width, and Add gets the space that remains.
                CustomSecondaryButton(
                    text = stringResource(id = R.string.label_cancel),
                    onClick = onDismiss,
                    widthFraction = 0.5f,
                )
                // The payee is read from the state at the moment of the tap, so edits the view
                // model has not yet folded into the AddPayee state are not included.
                CustomPrimaryButton(
                    text = stringResource(id = R.string.bill_payment_add_payee_text_add),
                    onClick = { viewModel.addPayee(form?.payee, clearValidationResponse = false) },
                )
            }
        }
    }
}
