/*
 * Draws one entry of a multi-payment bill form and passes every edit up to the caller instead of
 * keeping it. The entry reads a Payment and reports changes through four callbacks: modified
 * copies go to onPaymentChanged, the amount to onAmountChanged, removal to
 * deleteMultipleBillPayment, and expand or collapse taps to onShowMoreDetailsChange. The caller
 * therefore owns the payment list, the expanded flag and the entry number. The only state held
 * here is whether the ending dialog is open. Two constants cap the calendar range in years and the
 * highest entry number that is drawn.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ScreenHelpers
import com.norledex.accountstiers.ui.landing.LandingThemeValues
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.views.screens.AccountDisplay
import com.norledex.billpayment.ui.views.screens.payabill.BillPaymentAmount
import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.components.brazeCards.isCibc
import com.norledex.composeui.components.dateFormatSmall
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.simpliiPink
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.DateUtils
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Calendar
import kotlinx.collections.immutable.toImmutableList
import themeutils.ThemeModifiers

/**
 * Upper bound in years, passed as maxYears to the start date picker in the expanded section.
 */
const val MAX_NUMBER_OF_YEARS = 5
/**
 * Compared with count, the number shown in each entry's header: counts up to 5 render, while any
 * larger count makes the composable emit nothing.
 */
const val maxBillPayment = 5

/**
 * Renders one entry of a multiple bill payment: a header with the entry number and payee name,
 * a row with the from account, payee and amount, and, when [isExpanded] is true, the date,
 * frequency and ending details.
 *
 * Nothing is rendered once [count] exceeds [maxBillPayment].
 *
 * @param isFirstItem the first entry shows the expand/collapse icon instead of the delete icon.
 */
@Composable
fun AddANewPaymentComponent(
    accounts: List<Account>,
    payees: List<Payee>,
    payment: Payment,
    onPaymentChanged: (Payment) -> Unit,
    onAmountChanged: (BigDecimal) -> Unit,
    deleteMultipleBillPayment: (Payment) -> Unit,
    count: Int,
    isFirstItem: Boolean,
    isExpanded: Boolean,
    onShowMoreDetailsChange: () -> Unit
) {
    val fromAccountLabel = stringResource(id = R.string.from_account_label)
    val payeeLabel =
        stringResource(id = R.string.bill_payment_multiple_payments_payee_label)
    val dateLabel = stringResource(id = R.string.label_date)
    val frequencyLabel = stringResource(id = R.string.label_frequency_form)
    val endingLabel = stringResource(id = R.string.confirmation_header_ending)

    // Remembered flag for the ending dialog; it survives recomposition but is lost when this entry
    // leaves composition, and only the dialog's dismiss callback sets it back to false.
    var showRecurringDialog by remember { mutableStateOf(false) }

    // Falls back to the new-payment text both when payeeId is null and when no payee in the list
    // has that id, so a payee missing from payees still shows the placeholder title.
    val selectedPayeeName: String = payment.payeeId?.let { id ->
        payees.find { it.id == id }?.name
    } ?: stringResource(id = R.string.bill_payment_multiple_text_new_payment)

    // With maxBillPayment at 5, a count of 5 draws the entry and a count of 6 draws nothing, not
    // even the outer container.
    if (count <= maxBillPayment) {
        Column(
            modifier = ThemeModifiers.containerModifier(MaterialTheme, currentComposer, 0, Modifier)
        ) {
            // Header row: the count, the payee name taking the remaining width by weight, and a
            // single action icon at the end.
            Row(
                modifier = Modifier.padding(bottom = Dp(ScreenHelpers.mediumPadding(MaterialTheme, currentComposer, 0)))
            ) {
                Text(
                    text = count.toString(),
                    style = MaterialTheme.styles.newPaymentCountText
                )
                Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef24))
                Text(
                    text = selectedPayeeName,
                    modifier = Modifier.weight(
                        LandingThemeValues.rowWeight(MaterialTheme, currentComposer, 0)
                    ),
                    style = MaterialTheme.styles.newPaymentTitleText
                )
                // Every entry after the first gets a delete icon that hands this payment to
                // deleteMultipleBillPayment, so the first entry cannot be removed from here. The
                // first entry instead switches between the expand and collapse icons, and both
                // call onShowMoreDetailsChange, leaving the caller to flip isExpanded. The delete
                // tint depends on the isCibc() check.
                if (!isFirstItem) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_delete),
                        contentDescription = "",
                        modifier = Modifier.clickable { deleteMultipleBillPayment(payment) },
                        tint = if (isCibc()) colorCoreBanking else simpliiPink
                    )
                } else if (!isExpanded) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_expand),
                        contentDescription = "",
                        modifier = Modifier.clickable { onShowMoreDetailsChange() }
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_collapse),
                        contentDescription = "",
                        modifier = Modifier.clickable { onShowMoreDetailsChange() }
                    )
                }
            }
            Divider(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef2))

            // IntrinsicSize.Min height lets the fillMaxHeight dividers stretch to the tallest of
            // the three columns instead of an unbounded height. Each column has weight 0.5f, so
            // the three split the width equally.
            Row(
                modifier = ScreenHelpers.spacedBelow(MaterialTheme, currentComposer, 0, Modifier)
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Zero accounts also take this branch and get a dropdown over an empty list; only
                // exactly one account skips the picker.
                if (accounts.size != 1) {
                    Column(
                        modifier = Modifier
                            .padding(
                                start = MaterialTheme.spacing.generic.sizeRef52,
                                end = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0))
                            )
                            .weight(0.5f)
                    ) {
                        // The current selection is matched against fromAccountId, so selected is
                        // null when no account in the list has that id.
                        val selectedAccount = accounts.find { it.id == payment.fromAccountId }
                        // Confirming an account reports a copy of payment with accountToken set to
                        // that account's id; isSameItem compares accounts by id rather than by
                        // instance.
                        DropDownComponentToDialog(
                            selected = selectedAccount,
                            dataSet = accounts.toImmutableList(),
                            label = fromAccountLabel,
                            onConfirm = { account ->
                                onPaymentChanged(payment.copy(accountToken = account.id))
                            },
                            isSameItem = { first, second -> first.id == second.id },
                            selectedItemContent = { account -> AccountDisplay(account) },
                            itemContent = { account -> AccountDisplay(account) },
                            isDropdownEnabled = true
                        )
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .padding(
                                start = MaterialTheme.spacing.generic.sizeRef16,
                                top = Dp(ScreenHelpers.itemPadding(MaterialTheme, currentComposer, 0)),
                                end = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0))
                            )
                            .weight(0.5f)
                    ) {
                        Text(
                            text = fromAccountLabel,
                            modifier = Modifier.padding(
                                bottom = Dp(LandingThemeValues.labelSpacing(MaterialTheme, currentComposer, 0))
                            ),
                            style = MaterialTheme.styles.labelText
                        )
                        // Indexing at 0 is valid here because this branch runs only when the list
                        // has exactly one element.
                        AccountDisplay(accounts[0])
                    }
                    // With a single account there is nothing to choose, so it becomes the from account.
                    LaunchedEffect(accounts[0].id) {
                        // The effect is keyed on the account id, so it runs on first composition
                        // and again only if that id changes, not on every payment edit. It copies
                        // the payment captured in the composition that launched it.
                        onPaymentChanged(payment.copy(accountToken = accounts[0].id))
                    }
                }
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(MaterialTheme.spacing.generic.sizeRef2)
                )
                Column(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(horizontal = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0)))
                ) {
                    // A null payeeId or an id missing from payees leaves selected null, matching
                    // the placeholder title in the header.
                    val selectedPayee = payees.find { it.id == payment.payeeId }
                    // Confirming a payee writes its id into payeeId, which also changes the header
                    // title through selectedPayeeName on the next recomposition; a payee whose
                    // name is null shows as empty text.
                    DropDownComponentToDialog(
                        selected = selectedPayee,
                        dataSet = payees.toImmutableList(),
                        label = payeeLabel,
                        onConfirm = { payee ->
                            onPaymentChanged(payment.copy(payeeId = payee.id))
                        },
                        isSameItem = { first, second -> first.id == second.id },
                        selectedItemContent = { payee -> Text(text = payee.name.orEmpty()) },
                        itemContent = { payee -> Text(text = payee.name.orEmpty()) },
                        isDropdownEnabled = true
                    )
                }
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(MaterialTheme.spacing.generic.sizeRef2)
                )
                Column(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(
                            start = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0)),
                            end = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0))
                        )
                ) {
                    // A null amount is shown as an empty string. Amount changes go to
                    // onAmountChanged as a BigDecimal rather than into a Payment copy here.
                    BillPaymentAmount(payment.amount.orEmpty(), { onAmountChanged(it) }, false, true)
                }
            }
            Divider(
                modifier = Modifier
                    .height(MaterialTheme.spacing.generic.sizeRef2)
                    .padding(start = MaterialTheme.spacing.generic.sizeRef52)
            )

            // The date, frequency and ending columns are composed only while the caller reports
            // the entry as expanded; collapsing removes them from composition.
            if (isExpanded) {
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = MaterialTheme.spacing.generic.sizeRef10,
                            vertical = Dp(ScreenHelpers.itemPadding(MaterialTheme, currentComposer, 0))
                        )
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                ) {
                    Column(
                        modifier = Modifier
                            .padding(
                                start = MaterialTheme.spacing.generic.sizeRef40,
                                end = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0))
                            )
                            .weight(LandingThemeValues.rowWeight(MaterialTheme, currentComposer, 0))
                    ) {
                        // payment.startDate is parsed as an ISO yyyy-MM-dd string, and
                        // LocalDate.parse throws on any other form. The picked date is written
                        // back with toString(), which yields the same form, so the value
                        // round-trips. The startDate bound is one second before the current time
                        // and is recomputed on each recomposition.
                        CalendarFieldComponent(
                            selectedDate = LocalDate.parse(payment.startDate),
                            dateFormat = dateFormatSmall,
                            label = dateLabel,
                            isError = false,
                            hint = stringResource(id = R.string.bill_payment_select_date),
                            onDateChanged = { date ->
                                onPaymentChanged(payment.copy(startDate = date.toString()))
                            },
                            startDate = Calendar.getInstance().timeInMillis - 1000,
                            maxYears = MAX_NUMBER_OF_YEARS
                        )
                    }
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(MaterialTheme.spacing.generic.sizeRef2)
                    )
                    Column(
                        modifier = Modifier
                            .weight(LandingThemeValues.rowWeight(MaterialTheme, currentComposer, 0))
                            .padding(
                                start = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0)),
                                end = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0))
                            )
                    ) {
                        // The options are every Frequency constant in declaration order, and
                        // because they are enum values, plain equality serves as isSameItem. The
                        // choice is stored as frequency.code, and the current one is read back
                        // from that code through Frequency.getFrequency.
                        DropDownComponentToDialog(
                            selected = Frequency.getFrequency(payment.frequency),
                            dataSet = Frequency.values().toList().toImmutableList(),
                            label = frequencyLabel,
                            onConfirm = { frequency ->
                                onPaymentChanged(payment.copy(frequency = frequency.code))
                            },
                            isSameItem = { first, second -> first == second },
                            itemContent = { frequency -> Text(text = frequency.name) }
                        )
                    }
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(MaterialTheme.spacing.generic.sizeRef2)
                    )
                    // Tapping anywhere in the ending column sets the dialog flag whatever the
                    // frequency; the check further down decides whether a dialog actually appears.
                    Column(
                        modifier = Modifier
                            .weight(LandingThemeValues.rowWeight(MaterialTheme, currentComposer, 0))
                            .padding(
                                start = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0)),
                                end = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0))
                            )
                            .clickable { showRecurringDialog = true }
                    ) {
                        Column(modifier = Modifier) {
                            Text(
                                text = endingLabel,
                                modifier = Modifier
                                    .padding(horizontal = Dp(ScreenHelpers.smallGap(MaterialTheme, currentComposer, 0)))
                                    .padding(
                                        top = Dp(LandingThemeValues.labelSpacing(MaterialTheme, currentComposer, 0))
                                    ),
                                style = MaterialTheme.styles.labelText
                            )
                            // For a ONCE frequency only the ending label is drawn, with no value
                            // under it.
                            if (payment.frequency != Frequency.ONCE.code) {
                                // Stop condition codes map to text: NUMBER shows transfersCount,
                                // DATE shows the formatted endDate, and any other value, null
                                // included, falls through to the never label.
                                when (payment.stopCondition) {
                                    StopCondition.NUMBER.code -> Text(
                                        text = stringResource(
                                            id = R.string.billpayment_stop_condition_count,
                                            payment.transfersCount
                                        ),
                                        modifier = ScreenHelpers.spacedBelow(MaterialTheme, currentComposer, 0, Modifier)
                                    )

                                    // endDate goes through DateUtils.convertDate and then
                                    // DateUtils.formatDate with the long format, so DateUtils
                                    // decides which input it accepts.
                                    StopCondition.DATE.code -> Text(
                                        text = stringResource(
                                            id = R.string.billpayment_stop_condition_date,
                                            DateUtils.formatDate(
                                                DateUtils.convertDate(payment.endDate),
                                                DateUtils.getLongFormatCompose()
                                            )
                                        ),
                                        modifier = ScreenHelpers.spacedBelow(MaterialTheme, currentComposer, 0, Modifier)
                                    )

                                    else -> Text(
                                        text = stringResource(id = R.string.label_never),
                                        modifier = ScreenHelpers.spacedBelow(MaterialTheme, currentComposer, 0, Modifier)
                                    )
                                }
                            }
                        }
                        // The dialog is shown only for frequencies other than ONCE. It receives
                        // the payment, onPaymentChanged and a callback that clears the flag.
                        if (showRecurringDialog && payment.frequency != Frequency.ONCE.code) {
                            ReOccurringPaymentsDialog(
                                payment,
                                onPaymentChanged,
                                { showRecurringDialog = false }
                            )
                        }
                    }
                }
                // This closing divider sits inside the expanded block, so a collapsed entry ends
                // with the divider under the summary row.
                Divider(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef2))
            }
        }
    }
}
