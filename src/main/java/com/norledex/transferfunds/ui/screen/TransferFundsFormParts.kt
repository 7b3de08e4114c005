package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.dateFormatterSmall
import com.norledex.ebanking.dtos.accounts.details.AccountDetailsCreditData
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.text
import com.norledex.transferfunds.R
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneId

/*
 * The small pieces the transfer form (TransferFundsFormScreen) draws.
 */

/** The back arrow of the form's header, in the brand's header colour. */
@Composable
fun BackHandlerLambda(isCIBCBanking: Boolean) {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_back),
        contentDescription = stringResource(R.string.back),
        tint = if (isCIBCBanking) secureSysLightColorSurfaceTextSecondary else text,
    )
}

/** The colour that stands for the account's kind in the account pickers. */
fun Account.detailsAccountColorData(): Color = when (type) {
    AccountType.CHEQUING -> Color(0xFF1F6FB2)
    AccountType.SAVINGS, AccountType.TAX_FREE_SAVINGS -> Color(0xFF2E8540)
    AccountType.CREDIT_CARD -> Color(0xFF8B1D41)
    AccountType.PLC, AccountType.LOAN, AccountType.MORTGAGE, AccountType.SECURED_BORROWING -> Color(0xFFB36B00)
    else -> Color(0xFF6B6F73)
}

/** The account's colour as a bar before its name; a credit card's bar is twice as wide. */
@Composable
fun AccountColor(accountType: String?, color: Color) {
    val spacing = MaterialTheme.spacing.generic
    val wide = accountType.equals(AccountType.CREDIT_CARD.toString(), ignoreCase = true)
    Row(
        modifier = Modifier
            .padding(end = spacing.sizeRef8)
            .width(if (wide) spacing.sizeRef8 else spacing.sizeRef4)
            .height(spacing.sizeRef24)
            .background(color),
    ) {}
}

/**
 * Under a chosen account that also pays bills: what kind of account it is (its sub-category, in
 * words), as the quick select of the amounts follows for a card.
 */
@Composable
fun TransferFundsQuickSelectContent(type: String?) {
    if (!type.isNullOrEmpty()) {
        Text(
            text = type.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() },
            style = MaterialTheme.styles.labelText,
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef8),
        )
    }
}

/** The info icon that explains the cash advance fee of a transfer from a card. */
@Composable
fun AdditionalTransactionFeeNoteInfoIcon(contentDescription: String) {
    Icon(painter = painterResource(R.drawable.ic_info), contentDescription = contentDescription)
}

/** The card's amount due, as a quick-select tile. */
@Composable
fun CreditCardTileLambda(modifier: Modifier, toReceiverDetails: AccountDetailsCreditData) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val details = toReceiverDetails.accountDetails?.details
        Text(
            text = (details?.amountDue ?: details?.balanceOwing)?.formattedAmount ?: "-",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6,
        )
        Text(
            text = stringResource(R.string.cc_summary_amount_due),
            modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef4),
            color = secureSysLightColorSurfaceTextSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption,
        )
    }
}

/** The card's minimum payment due, as a quick-select tile. */
@Composable
fun ChequingTileLambda(modifier: Modifier, toReceiverDetails: AccountDetailsCreditData) =
    MinPaymentDueAmountContent(modifier, toReceiverDetails)

/** The card's current balance, as a quick-select tile. */
@Composable
fun SavingsTileLambda(modifier: Modifier, toReceiverDetails: AccountDetailsCreditData) =
    BalanceOwingContent(modifier, toReceiverDetails)

/** The button that closes the current balance warning. */
@Composable
fun CurrentBalanceWarningConfirmButton(onCurrentBalanceWarningClicked: () -> Unit) {
    TextButton(onClick = onCurrentBalanceWarningClicked) {
        Text(text = stringResource(R.string.ok))
    }
}

/** The words of the current balance warning. */
@Composable
fun CurrentBalanceWarningText(currentBalanceWarning: String) {
    Text(text = currentBalanceWarning)
}

/**
 * When a repeating transfer ends ([lbConfirmEnding]): never, on a date chosen after the start
 * date, or after a number of transfers (at most [transfersCountMaxChar] digits). Each choice goes
 * to its callback; [onEndSet] follows a chosen end date.
 */
@Composable
fun FrequencyUi(
    lbConfirmEnding: String,
    tfSelectEndDateAccessibility: String,
    tfSelect: String,
    tfNumOfTransfers: String,
    stopCondition: String,
    startDate: String,
    frequency: String,
    endDate: String,
    transfersCount: String,
    onStopConditionChange: (StopCondition) -> Unit,
    onEndDateChange: (LocalDate?) -> Unit,
    onTransfersCountChange: (Int) -> Unit,
    onEndSet: () -> Unit,
) {
    val spacing = MaterialTheme.spacing.generic
    val start = runCatching { LocalDate.parse(startDate, dateFormatterSmall) }.getOrNull() ?: LocalDate.now()
    val chosen = StopCondition.values().firstOrNull { it.code == stopCondition } ?: StopCondition.NEVER
    Column(modifier = Modifier.padding(vertical = spacing.sizeRef8)) {
        Text(text = lbConfirmEnding, style = MaterialTheme.styles.labelText)
        listOf(
            StopCondition.NEVER to R.string.frequency_component_stop_never,
            StopCondition.DATE to R.string.frequency_component_stop_date,
            StopCondition.NUMBER to R.string.frequency_component_stop_number,
        ).forEach { (condition, words) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = frequency.isNotEmpty()) { onStopConditionChange(condition) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = condition == chosen, onClick = { onStopConditionChange(condition) })
                Text(text = stringResource(words))
            }
        }
        when (chosen) {
            StopCondition.DATE -> {
                val end = runCatching { LocalDate.parse(endDate, dateFormatterSmall) }.getOrNull()
                CalendarFieldComponent(
                    date = end ?: start.plusDays(1),
                    title = tfSelect,
                    contentDescription = tfSelectEndDateAccessibility,
                    dateChangedCallback = { picked ->
                        onEndDateChange(picked)
                        onEndSet()
                    },
                    // The end comes after the first transfer.
                    minDate = start.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                )
            }
            StopCondition.NUMBER -> {
                var typed by remember { mutableStateOf(transfersCount) }
                OutlinedTextField(
                    value = typed,
                    onValueChange = { input ->
                        val digits = input.filter { it.isDigit() }.take(transfersCountMaxChar)
                        typed = digits
                        digits.toIntOrNull()?.let(onTransfersCountChange)
                    },
                    label = { Text(text = tfNumOfTransfers) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            StopCondition.NEVER -> Unit
        }
    }
}

/**
 * The form's next button: with an amount above zero and both accounts chosen it runs
 * [nextAction]; otherwise the form says what is missing above it.
 */
@Composable
fun TransferFundsNextButton(viewModel: TransferFundsViewModel, nextAction: () -> Unit) {
    val state = viewModel.transferUiState.collectAsState().value as? TransferFundsUiState.TransferFunds
    var missing by remember { mutableStateOf<Int?>(null) }
    val amount = state?.amount
    // Typing an amount or choosing the accounts clears what was said.
    if (missing != null && amount != null && amount > BigDecimal.ZERO && state.fromAccount != null && state.toReceiver != null) {
        missing = null
    }
    Column(modifier = Modifier.fillMaxWidth().padding(MaterialTheme.spacing.generic.sizeRef16)) {
        missing?.let {
            Text(
                text = stringResource(it),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption,
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef8),
            )
        }
        ButtonPrimary(
            text = stringResource(R.string.label_next),
            onClick = {
                missing = when {
                    state?.fromAccount == null || state.toReceiver == null -> R.string.transfer_funds_error_accounts_required
                    amount == null || amount <= BigDecimal.ZERO -> R.string.transfer_funds_error_amount_required
                    else -> null
                }
                if (missing == null) nextAction()
            },
        )
    }
}
