package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.ebanking.models.Account
import com.norledex.theme.spacing
import com.norledex.transferfunds.R
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import kotlinx.collections.immutable.ImmutableList

/*
 * The pieces the landscape transfer form (TransferFundsFormLandscapeScreen) draws.
 */

/** The gap between a label and what follows it in a row (8 dp). */
val gap: Dp
    @Composable @ReadOnlyComposable get() = MaterialTheme.spacing.generic.sizeRef8

/** The gap from the window's edges (16 dp). */
val edgeGap: Dp
    @Composable @ReadOnlyComposable get() = MaterialTheme.spacing.generic.sizeRef16

/** The gap around the row of the form's three columns (8 dp). */
val rowGap: Dp
    @Composable @ReadOnlyComposable get() = MaterialTheme.spacing.generic.sizeRef8

/** The padding of the headings and notes of the landscape form's columns. */
@Composable
fun Modifier.themeModifier(): Modifier =
    padding(horizontal = MaterialTheme.spacing.generic.sizeRef10, vertical = MaterialTheme.spacing.generic.sizeRef8)

/** The info icon of the cash advance fee note under a chosen card. */
@Composable
fun AdvanceCashFeeNoteIcon(contentDescription: String) = AdditionalTransactionFeeNoteInfoIcon(contentDescription)

/** The landscape form's next button, the same as the portrait form's. */
@Composable
fun TransferFundsBankingContent(viewModel: TransferFundsViewModel, nextAction: () -> Unit) =
    TransferFundsNextButton(viewModel, nextAction)

/** The quoted exchange rate of a cross-border transfer, in the dialog over the landscape form. */
@Composable
fun ExchangeRateDialogContent(viewModel: TransferFundsViewModel, rate: CurrencyRate?, cancelAction: () -> Unit) {
    Column(modifier = Modifier.background(Color.White)) {
        TransferFundsExchangeRateScreen(
            viewModel = viewModel,
            rate = rate,
            label = stringResource(R.string.confirmation_label_exchange_rate),
            cancelAction = cancelAction,
            isEmbedded = true,
        )
    }
}

/** Closing the confirmation dialog starts a new transfer from a cleared form. */
class ConfirmDismissAction(
    private val newTransferAction: () -> Unit,
    private val viewModel: TransferFundsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onNewTransferClicked()
        newTransferAction()
    }
}

/**
 * The sent transfer, in the dialog over the landscape form: the accounts, the amount and, across
 * borders, the rate; then a new transfer, the transactions or the accounts. While the transfer is
 * still being sent ([isTransferInProgress]) only a progress circle shows.
 */
@Composable
fun ConfirmDialogContent(
    transfer: Transfer?,
    fromAccounts: ImmutableList<Account>,
    toAccounts: ImmutableList<Account>,
    rate: CurrencyRate?,
    isTransferInProgress: Boolean,
    launchTransactions: () -> Unit,
    accountAction: () -> Unit,
    newTransferAction: () -> Unit,
    uiState: TransferFundsUiState.TransferFunds,
) {
    val spacing = MaterialTheme.spacing.generic
    Column(
        modifier = Modifier
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .padding(spacing.sizeRef16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (isTransferInProgress || transfer == null) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            return@Column
        }
        Text(text = stringResource(R.string.transfer_funds_confirmation_message), fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(spacing.sizeRef16))
        // The accounts by the sent transfer's ids, else as the form chose them.
        val from = fromAccounts.firstOrNull { it.id == transfer.fromAccountId } ?: uiState.fromAccount
        val to = toAccounts.firstOrNull { it.id == transfer.toAccountId } ?: uiState.toReceiver
        TransferFundsLabelledValue(stringResource(R.string.tf_label_from_account), from?.displayName ?: transfer.senderAccountNumber)
        TransferFundsLabelledValue(stringResource(R.string.label_to_account), to?.displayName ?: transfer.receiverAccountNumber)
        TransferFundsLabelledValue(
            stringResource(R.string.transfer_funds_label_amount),
            transfer.transferAmount?.let { "$it ${transfer.sourceCurrencyCode ?: ""}".trim() }
        )
        if (transfer.isCrossBorder()) {
            TransferFundsLabelledValue(stringResource(R.string.confirmation_label_exchange_rate), transfer.exchangeRate ?: rate?.exchangeRate)
            TransferFundsLabelledValue(stringResource(R.string.confirmation_label_amount_credited), transfer.transferAmountInReceiverCurrency)
        }
        Spacer(modifier = Modifier.height(spacing.sizeRef24))
        ButtonPrimary(text = stringResource(R.string.details_button_new_transfer), onClick = newTransferAction)
        Spacer(modifier = Modifier.height(spacing.sizeRef8))
        ButtonSecondary(text = stringResource(R.string.gic_view_transactions), onClick = launchTransactions)
        Spacer(modifier = Modifier.height(spacing.sizeRef8))
        ButtonSecondary(text = stringResource(R.string.confirmation_button_accounts), onClick = accountAction)
    }
}
