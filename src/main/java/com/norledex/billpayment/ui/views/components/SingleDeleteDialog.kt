/*
 * Builds the Compose content of a confirmation screen for cancelling one bill payment. The class
 * holds the transaction, the from-account details, an error flag and three callbacks as read-only
 * values, so changing any of them takes a new instance. Calling the instance lays out a title, an
 * optional error banner, label and value rows for amount, account, payee, date and, for recurring
 * payments, frequency and end count, then an info banner. The showErrorMessage flag switches both
 * the banners and the bottom actions. With an error, a red banner and a single review-payments
 * button appear; without one, a blue rules banner and a back and cancel pair appear. The rows
 * scroll while the buttons stay below them.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.ui.screens.AccountDisplayComponent
import com.norledex.billpayment.ui.utils.formattedAccountType
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.DialogBottomButtons
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorLightBlue
import com.norledex.theme.cibcSecureRefStatusBackgroundRed
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils

import androidx.lifecycle.ScreenHelpers

import java.math.BigDecimal
import java.util.Locale

/**
 * Use this class to display the single delete dialog
 *
 * @property transaction selected [BillPaymentTransaction] for which the delete dialog needs to be shown
 * @property accountSubtitle it represents account Type and Account number
 * @property onBackClick action performed when user presses back button
 * @property onCancelClick action performed when user presses cancel button
 * @property onReviewPaymentsClick action performed when user presses review payments button
 * @property showErrorMessage is set to true, when there is an error while cancelling transaction
 * @property accountBalance it represents account balance
 * @property accountNickname account name
 *
 */
class SingleDeleteDialog(
    private val modifier: Modifier,
    private val showErrorMessage: Boolean,
    private val onBackClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val transaction: BillPaymentTransaction,
    private val accountBalance: BigDecimal,
    private val accountNickname: String,
    private val accountSubtitle: String,
    private val onReviewPaymentsClick: () -> Unit
) {
    /**
     * Declared as invoke so an instance can be called like a composable function, for example
     * SingleDeleteDialog(...)().
     */
    @Composable
    operator fun invoke() {
        // The scroll state is remembered, so the scroll position survives recomposition instead of
        // resetting to the top each time the dialog redraws.
        val scrollState = rememberScrollState()
        // The outer column stacks two parts: the scrolling details first, then the action buttons,
        // which sit outside the scroll area.
        Column(
            modifier = modifier.background(BankingTheme.colors.surfaceVariant),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f, fill = false) lets this column grow only as tall as its content, up to
            // the space left after the buttons. Long content then scrolls inside it rather than
            // pushing the buttons off screen. Without the weight, a tall dialog would crowd the
            // buttons out.
            Column(
                modifier
                    .wrapContentHeight()
                    .verticalScroll(scrollState)
                    .weight(1f, fill = false)
            ) {
                // Title block, padded horizontally and at the top using the same ScreenHelpers
                // gaps as the details block below, so the two line up.
                Column(
                    modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = Dp(ScreenHelpers.smallGap(MaterialTheme, currentComposer, 0)))
                        .padding(top = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0))),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // align(CenterHorizontally) centres only the title; the column itself aligns
                    // its children to the start.
                    Text(
                        modifier = ScreenHelpers.buttonBarPadding(
                            MaterialTheme,
                            currentComposer,
                            0,
                            Modifier
                        )
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(id = R.string.bill_payment_cancel_payment_button),
                        style = MaterialTheme.styles.cancelPaymentTitle,
                    )
                }
                // The red error banner appears only when cancelling failed. The blue rules banner
                // below is shown in the opposite case, so at most one banner is visible at a time.
                if (showErrorMessage) {
                    // This spacer separates the banner from the title above. It exists only in the
                    // error case, so the gap disappears along with the banner.
                    Spacer(modifier = modifier.height(MaterialTheme.spacing.generic.sizeRef30))
                    // The red background spans the full width. The end padding keeps the message
                    // from running to the edge.
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .background(color = cibcSecureRefStatusBackgroundRed)
                            .padding(
                                vertical = Dp(
                                    ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0)
                                )
                            )
                            .padding(end = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0))),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start

                    ) {
                        // contentDescription is null, so accessibility services skip the icon, and
                        // the message text alone carries the meaning.
                        Image(
                            painter = painterResource(id = R.drawable.ic_cancel_bill_payment_alert_icon),
                            contentDescription = null,
                            alignment = Alignment.Center
                        )
                        // The text repeats the row's red background, so its area matches the
                        // banner behind it.
                        Text(
                            modifier = Modifier
                                .background(cibcSecureRefStatusBackgroundRed),
                            text = stringResource(id = R.string.cancel_bill_payment_0089_error_message),
                            style = MaterialTheme.styles.cardTextSmall
                        )
                    }
                    // Gap between the error banner and the details block that follows.
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef16))
                }

                // Single delete dialog block
                Column(
                    modifier
                        .wrapContentHeight()
                        .padding(horizontal = Dp(ScreenHelpers.smallGap(MaterialTheme, currentComposer, 0)))
                        .padding(top = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0))),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A small top gap before the first row, added on top of the column's own top
                    // padding.
                    Spacer(modifier = modifier.height(MaterialTheme.spacing.generic.sizeRef7))
                    // mergeDescendants = true joins the label and value into one accessibility
                    // node, so a screen reader announces them together. The amount, date,
                    // frequency and end rows use the same pattern.
                    Column(
                        modifier
                            .fillMaxWidth()
                            .padding(start = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0)))
                            .padding(
                                bottom = Dp(
                                    ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0)
                                )
                            )
                            .semantics(mergeDescendants = true, properties = {}),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Label for the amount row, styled as a label to set it apart from the
                        // value beneath it.
                        Text(
                            text = stringResource(id = R.string.label_amount),
                            style = MaterialTheme.styles.labelText
                        )
                        // The currency is hard coded
                        Text(
                            text = CurrencyUtils.formatCurrency(
                                BigDecimal(transaction.amount.amount),
                                "CAD"
                            )?.toString() ?: ""
                        )
                    }
                    // Dividers separate each label and value row from the next.
                    Divider()

                    // Arguments in order: row label, account number, account type formatted with
                    // the account id, then the balance, nickname and subtitle passed into this
                    // class.
                    AccountDisplayComponent(
                        Modifier,
                        stringResource(id = R.string.bill_payment_cancel_from_account_label),
                        transaction.fromAccountNumber,
                        transaction.fromAccountType.formattedAccountType(transaction.fromAccountId),
                        accountBalance,
                        accountNickname,
                        accountSubtitle
                    )
                    Divider()
                    // Shows the payee name and payee account number under the payee label.
                    PayeeDetailsComponent(
                        Modifier,
                        stringResource(id = R.string.bill_payment_payee_label),
                        transaction.payeeName,
                        transaction.payeeAccountNumber
                    )

                    Divider()

                    Column(
                        modifier
                            .fillMaxWidth()
                            .padding(start = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0)))
                            .padding(
                                vertical = Dp(ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0))
                            )
                            .semantics(mergeDescendants = true, properties = {}),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Label for the date row.
                        Text(
                            text = stringResource(id = R.string.label_date),
                            style = MaterialTheme.styles.labelText
                        )
                        // The stored payment date is first converted with convertDate. The result
                        // is then formatted with the short date format from DateUtils.
                        Text(
                            text = DateUtils.formatDate(
                                DateUtils.convertDate(
                                    transaction.paymentDate
                                ),
                                DateUtils.getShortFormat()
                            )
                        )
                    }
                    Divider()

                    // The frequency and end rows exist only for payments that carry an upcoming
                    // frequency. A one-time payment with a null frequency ends the details after
                    // the date row.
                    if (transaction.upcomingTransactionFrequency != null) {
                        Column(
                            modifier
                                .fillMaxWidth()
                                .padding(start = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0)))
                                .padding(
                                    vertical = Dp(
                                        ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0)
                                    )
                                )
                                .semantics(mergeDescendants = true, properties = {}),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Label for the frequency row.
                            Text(
                                text = stringResource(id = R.string.bill_payment_cancel_how_often),
                                style = MaterialTheme.styles.labelText
                            )
                            // The frequency value is looked up through Frequency.getFrequency and
                            // shown through its string resource id.
                            Text(
                                text = stringResource(
                                    id = Frequency.getFrequency(transaction.upcomingTransactionFrequency).resId
                                )
                            )
                        }
                        // This divider belongs to the frequency row, so it disappears together
                        // with that row.
                        Divider()

                        // Resolves the same frequency text again, this time as a value that the
                        // end-row condition can test.
                        val billFrequency = stringResource(
                            id = Frequency.getFrequency(transaction.upcomingTransactionFrequency).resId
                        )
                        // The upcoming count is turned into text. The end row below is gated on
                        // this text not being empty.
                        val billNumberOfCount =
                            transaction.upcomingTransactionCount.toString().ifEmpty { "" }
                        // For an end date to be shown, the frequency text must be non-empty. Its
                        // Locale.ROOT uppercase form must also differ from the "once" resource
                        // string, so a single-occurrence schedule gets no end row.
                        val displayFrequencyEnds =
                            billFrequency.isNotEmpty() && billFrequency.uppercase(Locale.ROOT) !=
                                stringResource(id = R.string.bill_payment_cancel_frequency_once)
                        // Only non-empty count text can fill the end row's "after" message.
                        val displayNumberOfCount = billNumberOfCount.isNotEmpty()
                        // Both checks must pass. For example, with a non-once frequency and a
                        // count of 5, the row shows the ends label and the "after" string
                        // formatted with the argument "5".
                        if (displayFrequencyEnds && displayNumberOfCount) {
                            Column(
                                modifier
                                    .padding(start = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0)))
                                    .padding(
                                        vertical = Dp(
                                            ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0)
                                        )
                                    )
                                    .semantics(mergeDescendants = true, properties = {}),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Label for the end row.
                                Text(
                                    text = stringResource(R.string.bill_payment_cancel_frequency_ends),
                                    style = MaterialTheme.styles.labelText
                                )
                                // The count text is passed as the format argument of the "after"
                                // string resource.
                                Text(
                                    text = stringResource(
                                        R.string.bill_payment_cancel_frequency_after,
                                        billNumberOfCount
                                    )
                                )
                            }
                        }
                    }
                }

                // The blue rules banner is the non-error counterpart of the red banner near the
                // top.
                if (!showErrorMessage) {
                    // Top vertical alignment keeps the icon level with the first line when the
                    // rules text wraps onto several lines.
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(color = cibcSecureRefColorLightBlue)
                            .padding(
                                vertical = Dp(ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0))
                            )
                            .padding(end = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0))),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start

                    ) {
                        // The message is chosen by an exact, case-sensitive match on the status.
                        // "PENDING" selects the recurring-payment rules; any other status,
                        // including null or a different casing, selects the general cancel rules.
                        val cancelTransactionAlertMessage =
                            if (transaction.status == "PENDING") {
                                stringResource(id = R.string.bill_payment_cancel_recurring_payment_rules_info)
                            } else {
                                stringResource(id = R.string.bill_payment_cancel_rules_info)
                            }
                        // The info icon gets its own padding and a null content description, so it
                        // stays decorative.
                        Image(
                            modifier = modifier.padding(MaterialTheme.spacing.generic.sizeRef12),
                            painter = painterResource(id = R.drawable.ic_info_verification_popup),
                            contentDescription = null
                        )
                        // Shows the rules message chosen above on the banner's blue background.
                        Text(
                            modifier = Modifier
                                .background(cibcSecureRefColorLightBlue),
                            text = cancelTransactionAlertMessage,
                            style = MaterialTheme.styles.cardTextSmall
                        )
                    }
                }
                // A fixed gap at the end of the scrolling content keeps the last row or banner
                // clear of the buttons below when scrolled fully down.
                Spacer(modifier = modifier.height(MaterialTheme.spacing.generic.sizeRef55))
            }

            // The bottom actions follow the same flag as the banners. After a failed cancel, the
            // user is offered only a way to review payments, not a retry.
            if (showErrorMessage) {
                // The button box repeats the outer surface colour, so the button area blends with
                // the rest of the dialog.
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(color = BankingTheme.colors.surfaceVariant)
                        .padding(MaterialTheme.spacing.generic.sizeRef8),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The button width is a fraction of the row, taken from buttonWidthFraction.
                    // Tapping it calls onReviewPaymentsClick directly.
                    CustomPrimaryButton(
                        buttonLabel = stringResource(id = R.string.bill_payment_cancel_review_payments_button),
                        buttonOnclick = onReviewPaymentsClick,
                        fractionValue = MiraTorLandingUtils.buttonWidthFraction(MaterialTheme, currentComposer, 0)
                    )
                }
            } else {
                // The right button is Back and calls onBackClick. The left button cancels the
                // transaction and calls onCancelClick. Each callback is wrapped in a lambda that
                // takes no arguments.
                DialogBottomButtons(
                    onRightClick = { onBackClick() },
                    onLeftClick = { onCancelClick() },
                    rightButtonLabel = stringResource(id = R.string.back_button_label),
                    leftButtonLabel = stringResource(id = R.string.bill_payment_cancel_transaction)
                )

                // This spacer has no size of its own. Only its bottom padding takes space, leaving
                // a rowPadding gap under the button pair.
                Spacer(
                    modifier = modifier.padding(
                        bottom = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0))
                    )
                )
            }
        }
    }
}
