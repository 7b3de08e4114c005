/*
 * Renders one bill payment as a block: a header row with an optional status icon, the count, the
 * payee title and an expand/collapse toggle. Below it come an optional API error line and a
 * three-column summary of source account, payee and amount. One remembered boolean drives the
 * toggle. While that boolean is false, a second three-column row shows the start date, the
 * frequency and the ending rule. The error state is read from payment.errorIdentifier and changes
 * the status icon, the title and the error line, but all three are gated by showStatus.
 */
package com.norledex.billpayment.ui.views.components

import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ScreenHelpers
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.getSpacing
import com.norledex.theme.getStyles
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.system.AccessibilityUtils

/**
 * Displays a payment's details; the date, frequency and end section can be expanded or collapsed.
 */
@Suppress("LongMethod")
@Composable
fun DisplayPaymentComponent(
    account: Account?,
    payee: Payee?,
    payment: Payment,
    count: Int,
    showStatus: Boolean = false,
    showIcon: Boolean = false
) {
    // Starts true, which keeps the date, frequency and ending row hidden. The header icon flips
    // it, and the detail row renders only while it is false. It is held with remember rather than
    // rememberSaveable. So it lasts only while this call stays in the composition, and it goes
    // back to true when the composable leaves and re-enters it or the activity is recreated.
    val dialogShowState = remember {
        mutableStateOf(true)
    }

    // Any non-null errorIdentifier counts as a failure. The value itself is used only later, to
    // look up the message text.
    val hasError = payment.errorIdentifier != null
    // Trimmed payee name used to build the status title. It is null when there is no payee or no
    // name, and orEmpty then turns it into an empty prefix.
    val title = payee?.name?.trim()

    // With showStatus on and no error, the title gets the reference number appended. For example,
    // a payee named " Hydro " with reference 4512 gives "Hydro - " followed by
    // confirmation_label_ref_num formatted with "4512". In every other case the untrimmed payee
    // name is used as is, which may be null and becomes an empty string at the Text call.
    val formattedTitle = if (showStatus && !hasError) {
        title.orEmpty() + " - " + stringResource(
            id = R.string.confirmation_label_ref_num, "${payment.referenceNumber}"
        )
    } else {
        payee?.name
    }

    // Spoken counterpart of formattedTitle, built on the same condition, so the visible and
    // announced titles describe the same state. It uses the accessibility_reference_number string
    // and passes the number through AccessibilityUtils.toNumbersReadIndividually. That result is
    // appended with no separator, so any space between label and number must come from one of
    // those two strings.
    val formattedTitleContentDesc = if (showStatus && !hasError) {
        title.orEmpty() + " - " + stringResource(
            id = R.string.accessibility_reference_number
        ) + AccessibilityUtils.toNumbersReadIndividually("${payment.referenceNumber}")
    } else {
        // This branch already falls back to an empty string because the contentDescription
        // semantics property takes a non-null String.
        payee?.name ?: ""
    }

    // Stacks the header, optional error, summary row and optional detail row. Only horizontal
    // padding is set here, so vertical spacing comes from each child.
    Column(
        modifier = Modifier
            .padding(
                horizontal = ScreenHelpers.mediumPadding(MaterialTheme),
                vertical = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row on the default surface colour. Its vertical padding sets the header's height,
        // and centring keeps the icons, count and a wrapped title lined up.
        Row(
            modifier = Modifier
                .background(secureSysLightColorSurfaceDefault)
                .padding(
                    horizontal = 0.dp,
                    vertical = ScreenHelpers.mediumPadding(MaterialTheme)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status icon needs both flags, so with showStatus alone the header starts
            // directly with the count. The drawable follows hasError. The null contentDescription
            // keeps the icon out of the accessibility tree, leaving the title and error text to
            // carry the status.
            if (showStatus && showIcon) {
                Image(
                    painter = painterResource(
                        id = if (!hasError) {
                            R.drawable.ic_checkmark_green
                        } else {
                            R.drawable.ic_delete_red
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        horizontal = ScreenHelpers.itemPadding(MaterialTheme),
                        vertical = 0.dp
                    )
                )
            }
            // The count parameter is shown as plain digits with no check, so zero or negative
            // values appear as given. Its start padding comes from ScreenHelpers.neighbourGap.
            Text(
                text = count.toString(),
                modifier = Modifier.padding(
                    start = ScreenHelpers.neighbourGap(
                        MaterialTheme
                    )
                ),
                style = MaterialTheme
                    .getStyles()
                    .confirmationPaymentCountText
            )
            // Fixed sizeRef16 gap between the count and the title.
            Spacer(
                modifier = Modifier
                    .width(width = MaterialTheme.getSpacing().generic.sizeRef16)
            )
            // The weight makes the title take the remaining width, which pushes the toggle icon to
            // the row's end even for long payee names. The semantics block gives screen readers
            // formattedTitleContentDesc in place of the visible text. mergeDescendants = false
            // keeps this node separate.
            Text(
                text = formattedTitle ?: "",
                style = MaterialTheme
                    .getStyles()
                    .confirmationPaymentTitleText,
                modifier = Modifier
                    .weight(
                        MiraTorLandingUtils.getFractionFloat(
                            MaterialTheme
                        )
                    )
                    .semantics(mergeDescendants = false) {
                        contentDescription = formattedTitleContentDesc
                    }
            )
            // Draws ic_expand while the detail row is hidden and ic_collapse while it is shown.
            // Each branch's click handler writes the opposite value, so one tap swaps the icon and
            // adds or removes the detail row in the same recomposition.
            if (dialogShowState.value) {
                Icon(
                    modifier = Modifier.clickable(onClick = { dialogShowState.value = false }),
                    painter = painterResource(
                        id = R.drawable
                            .ic_expand
                    ),
                    contentDescription = ""
                )
            } else {
                Icon(
                    modifier = Modifier.clickable(onClick = { dialogShowState.value = true }),
                    painter = painterResource(
                        id = R.drawable
                            .ic_collapse
                    ),
                    contentDescription = ""
                )
            }
        }

        // The error line needs both a non-null errorIdentifier and showStatus. With showStatus off
        // an error changes nothing on screen, because the icon, the title suffix and this line all
        // depend on that flag.
        if (payment.errorIdentifier != null && showStatus) {
            // The message is looked up through the ErrorManager singleton on every recomposition
            // of this block.
            val errorMessage =
                ErrorManager
                    .getInstance()
                    .getFormattedApiError(payment.errorIdentifier)
            // Html.fromHtml parses the message as HTML and toString drops the resulting spans. For
            // example, "<b>Limit</b> exceeded" is shown as plain "Limit exceeded" with no bold.
            val errorMessageStr =
                Html
                    .fromHtml(errorMessage)
                    .toString()
            Text(
                text = errorMessageStr,
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.getSpacing().generic.sizeRef10,
                    vertical = MiraTorLandingUtils.getGenericSpacing5(MaterialTheme)
                ),
                style = MaterialTheme.getStyles().inlineErrorMessage
            )
        }
        // Thin rule under the header, sized through height. startIndent is zero, so it spans the
        // padded column's full width.
        Divider(
            modifier = Modifier.height(MaterialTheme.getSpacing().generic.sizeRef2),
            startIndent = 0.dp
        )
        // IntrinsicSize.Min makes the summary row as tall as its tallest column's minimum
        // intrinsic height. That gives the vertical dividers' fillMaxHeight a bounded height to
        // fill; without it they would have no fixed height to stretch to.
        Row(
            modifier = ScreenHelpers.spacedBelow(MaterialTheme, Modifier)
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Each of the three columns is weighted 0.5f. Because the weights are equal, they
            // split the width left after the dividers into thirds, and 0.5f means nothing beyond
            // that ratio. Only this first column adds the sizeRef52 start inset.
            Column(
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.getSpacing().generic.sizeRef52,
                        end = ScreenHelpers.rowPadding(MaterialTheme)
                    )
                    .weight(weight = 0.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each column follows the same pattern: a labelText caption, then labelValueText
                // values, separated by the generic spacing from MiraTorLandingUtils.
                Text(
                    text = stringResource(
                        id = R.string.from_account_label
                    ),
                    modifier = Modifier.padding(
                        bottom = MiraTorLandingUtils.getGenericSpacing5(
                            MaterialTheme
                        )
                    ),
                    style = MaterialTheme
                        .getStyles()
                        .labelText
                )
                // The source account's display name is cut to one line with an ellipsis, while the
                // number below may wrap. A null account leaves both lines empty but keeps the
                // caption.
                Text(
                    text = account?.displayAccount ?: "",
                    modifier = Modifier.padding(
                        bottom = MiraTorLandingUtils.getGenericSpacing5(
                            MaterialTheme
                        )
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme
                        .getStyles()
                        .labelValueText
                )
                Text(
                    text = account?.number ?: "",
                    modifier = Modifier.padding(
                        bottom = MiraTorLandingUtils.getGenericSpacing5(
                            MaterialTheme
                        )
                    ),
                    style = MaterialTheme
                        .getStyles()
                        .labelValueText
                )
            }

            // Vertical separator. Its height comes from fillMaxHeight against the intrinsic row
            // height, and its thickness is set through width.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(MaterialTheme.getSpacing().generic.sizeRef2),
                startIndent = 0.dp
            )

            Column(
                modifier = Modifier
                    .weight(weight = 0.5f)
                    .padding(
                        start = ScreenHelpers.rowPadding(MaterialTheme),
                        end = ScreenHelpers.rowPadding(MaterialTheme)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Mirrors the account column: the payee caption, then the name, then the payee
                // account.
                Text(
                    text = stringResource(
                        id = R.string.payee
                    ),
                    modifier = Modifier.padding(
                        bottom = MiraTorLandingUtils.getGenericSpacing5(
                            MaterialTheme
                        )
                    ),
                    style = MaterialTheme
                        .getStyles()
                        .labelText
                )
                // The payee name is limited to one line and sets fontSize directly, which
                // overrides the size in labelValueText. It has no bottom padding, unlike the value
                // lines in the other columns.
                Text(
                    text = payee?.name ?: "",
                    fontSize = MaterialTheme
                        .getSpacing()
                        .textSize
                        .textSizeRef16,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme
                        .getStyles()
                        .labelValueText
                )
                // Payee account number, empty when payee is null.
                Text(
                    text = payee?.account ?: "",
                    modifier = Modifier.padding(
                        bottom = MiraTorLandingUtils.getGenericSpacing5(
                            MaterialTheme
                        )
                    ),
                    style = MaterialTheme
                        .getStyles()
                        .labelValueText
                )
            }

            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(MaterialTheme.getSpacing().generic.sizeRef2),
                startIndent = 0.dp
            )

            Column(
                modifier = Modifier
                    .weight(weight = 0.5f)
                    .padding(
                        start = ScreenHelpers.rowPadding(MaterialTheme),
                        end = ScreenHelpers.rowPadding(MaterialTheme)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The amount column has no start inset of its own; it relies on rowPadding on both
                // sides like the payee column.
                Text(
                    text = stringResource(
                        id = R.string.label_amount
                    ),
                    modifier = Modifier.padding(
                        bottom = MiraTorLandingUtils.getGenericSpacing5(
                            MaterialTheme
                        )
                    ),
                    style = MaterialTheme
                        .getStyles()
                        .labelText
                )
                // Always has a source, since payment is non-null. The result of
                // CurrencyUtils.formatCurrency is converted with toString before display.
                Text(
                    text = CurrencyUtils.formatCurrency(payment.amount).toString(),
                    modifier = Modifier.padding(
                        bottom = MiraTorLandingUtils.getGenericSpacing5(
                            MaterialTheme
                        )
                    ),
                    style = MaterialTheme
                        .getStyles()
                        .labelValueText
                )
            }
        }

        // Indented rule under the summary, using the same sizeRef52 start padding as the first
        // summary column. It is drawn whether or not the detail row is open.
        Divider(
            modifier = Modifier
                .height(MaterialTheme.getSpacing().generic.sizeRef2)
                .padding(start = MaterialTheme.getSpacing().generic.sizeRef52),
            startIndent = 0.dp
        )

        // The detail row exists only while dialogShowState is false, that is, after the expand
        // icon is tapped. It is removed from the composition rather than hidden, so its content is
        // rebuilt on each expand.
        if (!dialogShowState.value) {
            // Same three-column pattern as the summary row, with IntrinsicSize.Min for the same
            // divider reason. It uses sizeRef10 padding on all sides in place of spacedBelow.
            Row(
                modifier = Modifier
                    .padding(
                        all = MaterialTheme
                            .getSpacing()
                            .generic
                            .sizeRef10
                    )
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .weight(weight = 0.5f)
                        .padding(
                            start = MaterialTheme.getSpacing().generic.sizeRef52,
                            end = ScreenHelpers.rowPadding(MaterialTheme)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Caption and value for the first payment date; the column repeats the
                    // sizeRef52 start inset.
                    Text(
                        text = stringResource(
                            id = R.string.label_date
                        ),
                        modifier = Modifier.padding(
                            bottom = MiraTorLandingUtils.getGenericSpacing5(
                                MaterialTheme
                            )
                        ),
                        style = MaterialTheme
                            .getStyles()
                            .labelText
                    )

                    // The start date passes through DateUtils.convertDate and then formatDate with
                    // the short format. Both calls run on every recomposition of the open row.
                    Text(
                        text = DateUtils.formatDate(
                            DateUtils.convertDate(payment.startDate),
                            DateUtils.getShortFormat()
                        ),
                        modifier = Modifier.padding(
                            bottom = MiraTorLandingUtils.getGenericSpacing5(
                                MaterialTheme
                            )
                        ),
                        style = MaterialTheme
                            .getStyles()
                            .labelValueText
                    )
                }

                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(MaterialTheme.getSpacing().generic.sizeRef2),
                    startIndent = 0.dp
                )

                Column(
                    modifier = Modifier
                        .weight(weight = 0.5f)
                        .padding(
                            start = ScreenHelpers.rowPadding(MaterialTheme),
                            end = ScreenHelpers.rowPadding(MaterialTheme)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(
                            id = R.string.label_frequency_form
                        ),
                        modifier = Modifier.padding(
                            bottom = MiraTorLandingUtils.getGenericSpacing5(
                                MaterialTheme
                            )
                        ),
                        style = MaterialTheme
                            .getStyles()
                            .labelText
                    )

                    // Frequency.getFrequency maps the stored payment.frequency value to a
                    // Frequency entry. That entry's resId supplies the shown label, so every
                    // frequency it can return needs a string resource.
                    Text(
                        text = stringResource(
                            id = Frequency
                                .getFrequency(payment.frequency)
                                .resId
                        ),
                        modifier = Modifier.padding(
                            bottom = MiraTorLandingUtils.getGenericSpacing5(
                                MaterialTheme
                            )
                        ),
                        style = MaterialTheme
                            .getStyles()
                            .labelValueText
                    )
                }

                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(MaterialTheme.getSpacing().generic.sizeRef2),
                    startIndent = 0.dp
                )

                Column(
                    modifier = Modifier
                        .weight(weight = 0.5f)
                        .padding(
                            start = ScreenHelpers.rowPadding(MaterialTheme),
                            end = ScreenHelpers.rowPadding(MaterialTheme)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(
                                id = R.string.confirmation_header_ending
                            ),
                            modifier = Modifier.padding(
                                bottom = MiraTorLandingUtils.getGenericSpacing5(
                                    MaterialTheme
                                )
                            ),
                            style = MaterialTheme
                                .getStyles()
                                .labelText
                        )

                        // The ending rule is chosen by comparing stopCondition with the codes of
                        // StopCondition.NUMBER and StopCondition.DATE. Any value matching neither
                        // code falls through to the never label.
                        when {
                            // A count-based ending formats transfersCount into
                            // billpayment_stop_condition_count. For example, 12 puts 12 in place
                            // of that string's argument. endDate is not read in this case.
                            payment.stopCondition == StopCondition.NUMBER.code -> {
                                Text(
                                    text = stringResource(
                                        id = R.string
                                            .billpayment_stop_condition_count,
                                        payment.transfersCount
                                    ),
                                    modifier = Modifier.padding(
                                        bottom = MiraTorLandingUtils.getGenericSpacing5(
                                            MaterialTheme
                                        )
                                    ),
                                    style = MaterialTheme
                                        .getStyles()
                                        .labelValueText
                                )
                            }
                            // A date-based ending formats endDate the same way as the start date
                            // and passes the result into billpayment_stop_condition_date.
                            // transfersCount is not read in this case.
                            payment.stopCondition == StopCondition.DATE.code -> {
                                Text(
                                    text = stringResource(
                                        id = R.string
                                            .billpayment_stop_condition_date,
                                        DateUtils.formatDate(
                                            DateUtils.convertDate(payment.endDate),
                                            DateUtils.getShortFormat()
                                        )
                                    ),
                                    modifier = Modifier.padding(
                                        bottom = MiraTorLandingUtils.getGenericSpacing5(
                                            MaterialTheme
                                        )
                                    ),
                                    style = MaterialTheme
                                        .getStyles()
                                        .labelValueText
                                )
                            }
                            else -> {
                                // Shows the label_never string for open-ended payments and for any
                                // stopCondition value the two branches above do not match.
                                Text(
                                    text = stringResource(
                                        id = R.string
                                            .label_never
                                    ),
                                    modifier = Modifier.padding(
                                        bottom = MiraTorLandingUtils.getGenericSpacing5(
                                            MaterialTheme
                                        )
                                    ),
                                    style = MaterialTheme
                                        .getStyles()
                                        .labelValueText
                                )
                            }
                        }
                    }
                }
            }

            // Closing rule under the detail row, full width with no inset. It is present only
            // while the row is open.
            Divider(
                modifier = Modifier
                    .height(MaterialTheme.getSpacing().generic.sizeRef2),
                startIndent = 0.dp
            )
        }
    }
}
