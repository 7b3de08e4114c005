package com.norledex.transferfunds.ui.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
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
 * [TransferFundsUiState.TransferFunds.currentStep]: the form
 * ([TransferFundsFormScreen]), the exchange rate of a cross-border transfer, then the confirmation
 * of the sent [transfer].
 *
 * The form keeps its choices in the view model and draws its own header with the back button
 * ([onBackClick]); [onSubmitClick] verifies it, and a verified transfer in one currency is then
 * confirmed in a dialog before it is sent. A transfer between two currencies goes today at the
 * quoted rate, so its form shows today's date in place of the date and frequency. From the
 * confirmation a new transfer starts over ([onRetryClick] follows it) and [onDismiss] closes.
 * The problem dialog stays with the caller ([displayProblems] only holds the dialogs of this
 * screen back while it shows). The form picks its accounts and amount itself, so the
 * account-selector flags and the selection callbacks of the caller are not used by it.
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
    // In landscape the landscape form shows every step, the rate and the
    // confirmation in dialogs over it.
    val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    if (landscape || uiState.currentStep == TransferFundsSteps.FORM) {
        TransferFundsFormStep(
            viewModel, uiState, transfer, rate, fromAccounts, toAccounts, displayProblems, landscape,
            onBackClick, onSubmitClick, onRetryClick, onDismiss, resources
        )
        return
    }
    val spacing = MaterialTheme.spacing
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = spacing.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = transferFundsStep(uiState.currentStep, uiState.isMakeAPaymentTransfer, resources),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.semantics { heading() },
        )
        when (uiState.currentStep) {
            TransferFundsSteps.EXCHANGERATE -> TransferFundsRateStep(
                viewModel, uiState, rate, showCurrencyConverter
            )
            TransferFundsSteps.CONFIRM -> TransferFundsConfirmStep(
                viewModel, uiState, transfer, rate, onRetryClick, onDismiss
            )
            TransferFundsSteps.FORM -> Unit
        }
    }
}

/**
 * The form step: the form (in [landscape], its landscape form, which also shows the
 * rate and the confirmation of the later steps in dialogs), the cash advance fee note it opens,
 * and the dialog that confirms a verified transfer in one currency before it is sent.
 */
@Composable
private fun TransferFundsFormStep(
    viewModel: TransferFundsViewModel,
    uiState: TransferFundsUiState.TransferFunds,
    transfer: Transfer?,
    rate: CurrencyRate?,
    fromAccounts: ImmutableList<Account>,
    toAccounts: ImmutableList<Account>,
    displayProblems: Boolean,
    landscape: Boolean,
    onBackClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onRetryClick: () -> Unit,
    onDismiss: () -> Unit,
    resources: Resources,
) {
    val context = LocalContext.current
    var showFeeNote by remember { mutableStateOf(false) }
    val from = uiState.fromAccount
    val to = uiState.toReceiver
    // A transfer between two currencies goes today, at the rate quoted for it.
    val crossCurrency = from != null && to != null && from.currencyCode != to.currencyCode
    val launchNeedMoreInfo = {
        // The website's help pages, in the browser; nothing when no browser can open them.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.faq_url))))
        } catch (e: ActivityNotFoundException) {
        }
    }
    if (landscape) {
        TransferFundsFormLandscapeScreen(
            viewModel = viewModel,
            uiState = uiState,
            transfer = transfer,
            rate = rate,
            fromAccounts = fromAccounts,
            toAccounts = toAccounts,
            isScheduled = crossCurrency,
            transferStep = uiState.currentStep,
            formNextAction = onSubmitClick,
            cancelAction = {
                viewModel.cancelCurrencyExchangeRate()
                viewModel.setCurrentStep(TransferFundsSteps.FORM)
            },
            isTransferInProgress = uiState.loading,
            // This host closes to the accounts, where each account's transactions open.
            launchTransactions = onDismiss,
            accountAction = onDismiss,
            newTransferAction = {
                viewModel.onNewTransferClicked()
                onRetryClick()
            },
            launchNeedMoreInfo = launchNeedMoreInfo,
            resources = resources,
            onAdditionalTransactionFeeNoteInfoClicked = { showFeeNote = true },
            onAmountDueClicked = { viewModel.onAmountDueClicked(it) },
            onMinAmountClicked = { viewModel.onMinAmountClicked(it) },
            onCurrentBalanceClicked = { viewModel.onCurrentBalanceClicked(it) },
            onCurrentBalanceWarningClicked = { viewModel.onCurrentBalanceWarningClicked() },
        )
    } else {
        TransferFundsFormScreen(
            title = transferFundsStep(TransferFundsSteps.FORM, uiState.isMakeAPaymentTransfer, resources),
            viewModel = viewModel,
            uiState = uiState,
            fromAccounts = fromAccounts,
            toAccounts = toAccounts,
            showFrequency = crossCurrency,
            nextAction = onSubmitClick,
            showBackButton = true,
            navigateBack = onBackClick,
            launchNeedMoreInfo = launchNeedMoreInfo,
            resources = resources,
            onAdditionalTransactionFeeNoteInfoClicked = { showFeeNote = true },
            onAmountDueClicked = { viewModel.onAmountDueClicked(it) },
            onMinAmountClicked = { viewModel.onMinAmountClicked(it) },
            onCurrentBalanceClicked = { viewModel.onCurrentBalanceClicked(it) },
            onCurrentBalanceWarningClicked = { viewModel.onCurrentBalanceWarningClicked() },
        )
    }
    if (showFeeNote) {
        AlertDialog(
            onDismissRequest = { showFeeNote = false },
            text = { Text(text = stringResource(R.string.move_money_transferfunds_message_advance_cash_fee)) },
            confirmButton = {
                TextButton(onClick = { showFeeNote = false }) { Text(text = stringResource(R.string.ok)) }
            },
        )
    }
    // A verified transfer in one currency waits for the client's yes before it is sent; the
    // problem dialog, when up, goes first.
    val amount = uiState.amount
    if (uiState.displayValidation && !displayProblems && from != null && to != null && amount != null) {
        val amountShown = "${amount.toPlainString()} ${uiState.currencyCode ?: from.currencyCode}"
        TransferFundsVerificationAlert(
            onDismissRequest = { viewModel.setDisplayValidation(false) },
            message = resources.getString(
                R.string.transfer_funds_verify_message, amountShown, from.displayName, to.displayName
            ),
            onNoClick = { viewModel.setDisplayValidation(false) },
            onYesClick = {
                viewModel.setDisplayValidation(false)
                viewModel.sendTransfer()
            },
        )
    }
}

@Composable
internal fun TransferFundsLabelledValue(label: String, value: String?) {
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
