package com.norledex.transferfunds.ui.screen

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.ebanking.models.Account
import com.norledex.theme.spacing
import com.norledex.transferfunds.R
import com.norledex.transferfunds.TransferFundsSteps
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import kotlinx.collections.immutable.ImmutableList
import java.math.BigDecimal

/**
 * The transfer flow once the accounts are loaded, one step at a time by
 * [TransferFundsUiState.TransferFunds.currentStep]: the form, the exchange rate of a cross-border
 * transfer, then the confirmation of the sent [transfer].
 *
 * The form keeps its choices in the view model; [onFromAccountSelected], [onToAccountSelected] and
 * [onAmountChanged] tell the caller of each change, [onSwapClick] of a swap of the two accounts.
 * [onSubmitClick] verifies the form; a verified transfer in one currency is then confirmed in a
 * dialog before it is sent. [onBackClick] and [onCancelClick] leave the form; from the
 * confirmation a new transfer starts over ([onRetryClick] follows it) and [onDismiss] closes.
 * The problem dialog stays with the caller ([displayProblems] only holds the dialogs of this
 * screen back while it shows).
 */
@Composable
fun TransferFundsScreen(
    viewModel: TransferFundsViewModel,
    uiState: TransferFundsUiState.TransferFunds,
    transfer: Transfer?,
    fromAccounts: ImmutableList<Account>,
    toAccounts: ImmutableList<Account>,
    displayProblems: Boolean,
    rate: CurrencyRate?,
    isFromEnabled: Boolean,
    isToEnabled: Boolean,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onCancelClick: () -> Unit,
    resources: Resources,
    showCurrencyConverter: Boolean,
    showAccountSelector: Boolean,
    onSwapClick: () -> Unit,
    onFromAccountSelected: (Account) -> Unit,
    onToAccountSelected: (Account) -> Unit,
    onAmountChanged: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val spacing = MaterialTheme.spacing
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = spacing.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (uiState.currentStep == TransferFundsSteps.FORM) {
                IconButton(onClick = onBackClick) {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = stringResource(R.string.label_cancel),
                    )
                }
            }
            Text(
                text = stringResource(R.string.drawer_item_transfer_funds),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.semantics { heading() },
            )
        }
        when (uiState.currentStep) {
            TransferFundsSteps.FORM -> TransferFundsFormStep(
                viewModel, uiState, fromAccounts, toAccounts, displayProblems, isFromEnabled,
                isToEnabled, showAccountSelector, onSubmitClick, onCancelClick, onSwapClick,
                onFromAccountSelected, onToAccountSelected, onAmountChanged, resources
            )
            TransferFundsSteps.EXCHANGERATE -> TransferFundsRateStep(
                viewModel, uiState, rate, showCurrencyConverter
            )
            TransferFundsSteps.CONFIRM -> TransferFundsConfirmStep(
                viewModel, uiState, transfer, rate, onRetryClick, onDismiss
            )
        }
    }
}

/** An account as the form lists it: its name and, below, its balance. */
@Composable
private fun TransferFundsAccountRow(
    account: Account,
    selected: Boolean,
    enabled: Boolean,
    onSelect: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onSelect, enabled = enabled)
        Column {
            Text(text = account.displayName)
            Text(text = account.formattedBalance.toString(), style = MaterialTheme.typography.caption)
        }
    }
}

@Composable
private fun TransferFundsFormStep(
    viewModel: TransferFundsViewModel,
    uiState: TransferFundsUiState.TransferFunds,
    fromAccounts: ImmutableList<Account>,
    toAccounts: ImmutableList<Account>,
    displayProblems: Boolean,
    isFromEnabled: Boolean,
    isToEnabled: Boolean,
    showAccountSelector: Boolean,
    onSubmitClick: () -> Unit,
    onCancelClick: () -> Unit,
    onSwapClick: () -> Unit,
    onFromAccountSelected: (Account) -> Unit,
    onToAccountSelected: (Account) -> Unit,
    onAmountChanged: (String) -> Unit,
    resources: Resources,
) {
    val spacing = MaterialTheme.spacing
    val from = uiState.fromAccount
    val to = uiState.toReceiver
    Spacer(modifier = Modifier.height(spacing.generic.sizeRef16))
    Text(text = stringResource(R.string.tf_label_from_account), fontWeight = FontWeight.Bold)
    // Without the selector only the chosen account is listed.
    val shownFrom = if (showAccountSelector) fromAccounts else fromAccounts.filter { it.id == from?.id }
    shownFrom.forEach { account ->
        TransferFundsAccountRow(account, account.id == from?.id, isFromEnabled) {
            viewModel.setFromAccount(account)
            onFromAccountSelected(account)
        }
    }
    // The two accounts swap only when each one may stand on the other side.
    val canSwap = from != null && to != null && isFromEnabled && isToEnabled &&
        toAccounts.any { it.id == from.id } && fromAccounts.any { it.id == to.id }
    if (canSwap) {
        TextButton(onClick = {
            viewModel.setFromAccount(to)
            viewModel.setToReceiver(from)
            onSwapClick()
        }) {
            Text(text = stringResource(R.string.transfer_funds_swap_accounts))
        }
    }
    Spacer(modifier = Modifier.height(spacing.generic.sizeRef16))
    Text(text = stringResource(R.string.label_to_account), fontWeight = FontWeight.Bold)
    val shownTo = if (showAccountSelector) toAccounts else toAccounts.filter { it.id == to?.id }
    // The account sending the money is not offered as the receiver.
    shownTo.filter { it.id != from?.id }.forEach { account ->
        TransferFundsAccountRow(account, account.id == to?.id, isToEnabled) {
            viewModel.setToReceiver(account)
            onToAccountSelected(account)
        }
    }
    Spacer(modifier = Modifier.height(spacing.generic.sizeRef16))
    // The field keeps what is typed; the view model gets the amount once it reads as a number.
    var amountText by remember(uiState.amount == null) {
        mutableStateOf(uiState.amount?.toPlainString() ?: "")
    }
    // Set when Continue is pressed without an amount above zero; typing clears it.
    var amountMissing by remember { mutableStateOf(false) }
    OutlinedTextField(
        value = amountText,
        onValueChange = { typed ->
            val cleaned = typed.filter { it.isDigit() || it == '.' }
            amountText = cleaned
            amountMissing = false
            viewModel.setAmount(cleaned.toBigDecimalOrNull())
            onAmountChanged(cleaned)
        },
        label = { Text(text = stringResource(R.string.transfer_funds_label_amount)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
    uiState.currentBalanceWarning?.let { warning ->
        Text(
            text = warning,
            modifier = Modifier.clickable { viewModel.onCurrentBalanceWarningClicked() },
        )
    }
    val amount = uiState.amount
    if (amountMissing) {
        Text(
            text = stringResource(R.string.transfer_funds_error_amount_required),
            color = MaterialTheme.colors.error,
            style = MaterialTheme.typography.caption,
        )
    }
    Spacer(modifier = Modifier.height(spacing.generic.sizeRef24))
    ButtonPrimary(
        text = stringResource(R.string.continue_button),
        enabled = from != null && to != null,
        onClick = {
            // An empty or zero amount stays on the form with its error; others are verified.
            amountMissing = amount == null || amount <= BigDecimal.ZERO
            if (!amountMissing) onSubmitClick()
        },
    )
    Spacer(modifier = Modifier.height(spacing.generic.sizeRef8))
    ButtonSecondary(text = stringResource(R.string.label_cancel), onClick = onCancelClick)
    Spacer(modifier = Modifier.height(spacing.generic.sizeRef24))

    // A verified transfer in one currency waits for the client's yes before it is sent; the
    // problem dialog, when up, goes first.
    if (uiState.displayValidation && !displayProblems && from != null && to != null && amount != null) {
        val amountShown = "${amount.toPlainString()} ${uiState.currencyCode ?: from.currencyCode}"
        AlertDialog(
            onDismissRequest = { viewModel.setDisplayValidation(false) },
            title = { Text(text = stringResource(R.string.subtitle_verification)) },
            text = {
                Text(
                    text = resources.getString(
                        R.string.transfer_funds_verify_message, amountShown, from.displayName, to.displayName
                    )
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.setDisplayValidation(false)
                    viewModel.sendTransfer()
                }) { Text(text = stringResource(R.string.transferfunds_button_yes)) }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.setDisplayValidation(false) }) {
                    Text(text = stringResource(R.string.transferfunds_button_no))
                }
            },
        )
    }
}

@Composable
private fun TransferFundsLabelledValue(label: String, value: String?) {
    if (!value.isNullOrEmpty()) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = label)
            Text(text = value, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The quoted rate of a cross-border transfer: continuing sends the transfer at that rate,
 * cancelling drops the quote and goes back to the form.
 */
@Composable
private fun TransferFundsRateStep(
    viewModel: TransferFundsViewModel,
    uiState: TransferFundsUiState.TransferFunds,
    rate: CurrencyRate?,
    showCurrencyConverter: Boolean,
) {
    val spacing = MaterialTheme.spacing
    Spacer(modifier = Modifier.height(spacing.generic.sizeRef16))
    if (showCurrencyConverter) {
        TransferFundsLabelledValue(stringResource(R.string.confirmation_label_exchange_rate), rate?.exchangeRate)
        TransferFundsLabelledValue(stringResource(R.string.confirmation_label_amount_withdrawn), rate?.withdrawAmount)
        TransferFundsLabelledValue(stringResource(R.string.confirmation_label_amount_credited), rate?.convertedAmount)
    }
    uiState.fromAccount?.let { TransferFundsLabelledValue(stringResource(R.string.tf_label_from_account), it.displayName) }
    uiState.toReceiver?.let { TransferFundsLabelledValue(stringResource(R.string.label_to_account), it.displayName) }
    Spacer(modifier = Modifier.height(spacing.generic.sizeRef24))
    // The transfer can go only once a rate is quoted.
    ButtonPrimary(
        text = stringResource(R.string.continue_button),
        enabled = rate != null,
        onClick = { viewModel.sendTransfer() },
    )
    Spacer(modifier = Modifier.height(spacing.generic.sizeRef8))
    ButtonSecondary(
        text = stringResource(R.string.label_cancel),
        onClick = {
            viewModel.cancelCurrencyExchangeRate()
            viewModel.setCurrentStep(TransferFundsSteps.FORM)
        },
    )
}

/** The sent transfer: a new one starts from a cleared form, or the flow closes. */
@Composable
private fun TransferFundsConfirmStep(
    viewModel: TransferFundsViewModel,
    uiState: TransferFundsUiState.TransferFunds,
    transfer: Transfer?,
    rate: CurrencyRate?,
    onRetryClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val spacing = MaterialTheme.spacing
    Spacer(modifier = Modifier.height(spacing.generic.sizeRef16))
    Text(text = stringResource(R.string.transfer_funds_confirmation_message), fontWeight = FontWeight.Bold)
    Spacer(modifier = Modifier.height(spacing.generic.sizeRef16))
    if (transfer != null) {
        TransferFundsLabelledValue(stringResource(R.string.tf_label_from_account), uiState.fromAccount?.displayName ?: transfer.senderAccountNumber)
        TransferFundsLabelledValue(stringResource(R.string.label_to_account), uiState.toReceiver?.displayName ?: transfer.receiverAccountNumber)
        TransferFundsLabelledValue(
            stringResource(R.string.transfer_funds_label_amount),
            transfer.transferAmount?.let { "$it ${transfer.sourceCurrencyCode ?: ""}".trim() }
        )
        if (transfer.isCrossBorder()) {
            TransferFundsLabelledValue(stringResource(R.string.confirmation_label_exchange_rate), transfer.exchangeRate ?: rate?.exchangeRate)
            TransferFundsLabelledValue(stringResource(R.string.confirmation_label_amount_credited), transfer.transferAmountInReceiverCurrency)
        }
    }
    Spacer(modifier = Modifier.height(spacing.generic.sizeRef24))
    Box(modifier = Modifier.fillMaxWidth()) {
        Column {
            ButtonPrimary(
                text = stringResource(R.string.details_button_new_transfer),
                onClick = {
                    viewModel.onNewTransferClicked()
                    onRetryClick()
                },
            )
            Spacer(modifier = Modifier.height(spacing.generic.sizeRef8))
            ButtonSecondary(text = stringResource(R.string.confirmation_button_accounts), onClick = onDismiss)
        }
    }
}

/**
 * The masthead title of the transfer flow at [step]: the form is "Transfer funds" (or "Make a
 * payment" when [isMakeAPayment], a transfer paying a card), the exchange rate step names the
 * rate, and the last step is the confirmation.
 */
fun transferFundsStep(step: TransferFundsSteps, isMakeAPayment: Boolean, resources: Resources): String =
    when (step) {
        TransferFundsSteps.FORM -> resources.getString(
            if (isMakeAPayment) R.string.transfer_funds_title_make_a_payment else R.string.drawer_item_transfer_funds
        )
        TransferFundsSteps.EXCHANGERATE -> resources.getString(R.string.confirmation_label_exchange_rate)
        TransferFundsSteps.CONFIRM -> resources.getString(R.string.transfer_funds_title_confirmation)
    }
