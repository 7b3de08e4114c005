/*
 * Renders a composable dialog body for choosing how a recurring payment ends: never, on a date, or
 * after a number of transfers. The selected option is not held here; it comes from
 * payment.stopCondition, so a choice only shows once the caller updates the payment and
 * recomposes. Every user edit goes through onFrequencyChange as an untyped value: a StopCondition
 * from the option buttons, the date picker's value, or the raw text typed in the count field. The
 * caller must tell these apart by type. Cancel and Next both end in onNavigate.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payment
import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.SelectableButtonComponent
import com.norledex.composeui.components.TextFieldComponent
import com.norledex.composeui.components.getDateFormatLong
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.getSpacing
import com.norledex.theme.getStyles

import androidx.lifecycle.ThemeDimensionHelper

import java.time.LocalDate
import java.util.Calendar

/**
 * Stateless: the option highlight and which extra field appears are both derived from payment on
 * each recomposition, and the callbacks only report input upward.
 */
@Composable
fun ReOccurringPaymentsDialogContent(
    payment: Payment,
    onFrequencyChange: (Any?) -> Unit,
    onNavigate: (() -> Unit)
) {
    // Fixed 500dp white panel; the height is not set here, so it grows with the content below.
    Column(
        modifier = Modifier
            .background(Color.White)
            .width(500.dp)
            .padding(4.dp)
    ) {
        // Scrolls the inner content, so the date or count field that appears for some options can
        // still be reached when vertical space is short.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        )
        {
            Row(verticalAlignment = Alignment.Top) {
                Text(
                    modifier = Modifier.padding(
                        horizontal = getSpacing(MaterialTheme).generic.sizeRef36,
                        vertical = getSpacing(MaterialTheme).generic.sizeRef10
                    ),
                    text = stringResource(R.string.confirmation_header_ending),
                    style = getStyles(MaterialTheme).labelText
                )
            }
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = getSpacing(MaterialTheme).generic.sizeRef20,
                        vertical = getSpacing(MaterialTheme).generic.sizeRef20
                    )
                    .align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {

                // The selected lambda compares the enum's code with the stored stopCondition, so
                // at most one of the three buttons matches. Clicking only reports the enum and
                // does not change the highlight by itself.
                SelectableButtonComponent(
                    selected = { StopCondition.NEVER.code == payment.stopCondition },
                    onClicked = { onFrequencyChange(StopCondition.NEVER) },
                    label = stringResource(id = R.string.bill_payment_frequency_component_label_never),
                    iconId = R.drawable.ic_ending_never,
                    selectedIconId = R.drawable.ic_ending_never_selected,
                )

                // The same theme spacing sits between each pair of option buttons.
                Spacer(modifier = Modifier.padding(horizontal = ThemeDimensionHelper.defaultSpacing(MaterialTheme)))

                SelectableButtonComponent(
                    selected = { StopCondition.DATE.code == payment.stopCondition },
                    onClicked = {
                        onFrequencyChange.invoke(
                            StopCondition.DATE
                        )
                    },
                    label = stringResource(id = R.string.bill_payment_frequency_component_label_date),
                    iconId = R.drawable.ic_ending_calendar,
                    selectedIconId = R.drawable.ic_ending_calendar_selected
                )

                Spacer(modifier = Modifier.padding(horizontal = ThemeDimensionHelper.defaultSpacing(MaterialTheme)))

                SelectableButtonComponent(
                    selected = { StopCondition.NUMBER.code == payment.stopCondition },
                    onClicked = { onFrequencyChange(StopCondition.NUMBER) },
                    label = stringResource(id = R.string.bill_payment_frequency_component_label_number),
                    iconId = R.drawable.ic_ending_number,
                    selectedIconId = R.drawable.ic_ending_number_selected
                )
            }

            // Shows at most one extra field, chosen by stopCondition; with NEVER or any other
            // code, only the buttons and footer appear.
            if (payment.stopCondition == StopCondition.DATE.code) {
                Divider()
                // payment.endDate is parsed with LocalDate.parse, so it must be in ISO local-date
                // form, or parsing throws while composing. fromDate is the current time minus 1000
                // ms, which keeps the current day selectable. The picked value goes straight to
                // onFrequencyChange.
                CalendarFieldComponent(
                    initialDate = LocalDate.parse(payment.endDate),
                    format = getDateFormatLong(),
                    head = stringResource(R.string.bill_payment_select_end_date),
                    confirmText = stringResource(id = R.string.bill_payment_date_picker_select_end_date_title),
                    onDateSet = { onFrequencyChange.invoke(it) },
                    fromDate = Calendar.getInstance().timeInMillis - 1000,
                    yearRange = 5
                )
            } else if (payment.stopCondition == StopCondition.NUMBER.code) {
                Divider()
                // A null or non-positive transfersCount shows an empty field. For example, 12
                // shows "12", while 0 or null shows "". Typed text is passed on unparsed, with
                // maxLength 3 handed to the field and a numeric keyboard requested.
                TextFieldComponent(
                    text = if ((payment.transfersCount ?: 0) > 0) payment.transfersCount.toString() else "" , onTextChange = { onFrequencyChange.invoke(it)}, maxLength = 3, label = stringResource(
                        id = R.string.bill_payment_frequency_button_num_payment
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    )
                )
            }
            // Footer divider, inset horizontally and padded below to separate the buttons from the
            // options.
            Divider(modifier = Modifier
                .padding(horizontal = getSpacing(MaterialTheme).generic.sizeRef34)
                .padding(bottom = MiraTorLandingUtils.getGenericSpacing5(MaterialTheme)))
            Box(contentAlignment = Alignment.TopStart) {

                // Both action buttons share one row with the same theme spacing on every side.
                Row(
                    modifier = Modifier
                        .padding(vertical = ThemeDimensionHelper.defaultSpacing(MaterialTheme))
                        .padding(
                            horizontal = ThemeDimensionHelper.defaultSpacing(MaterialTheme)
                        ),
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel takes half the width ratio of Next. It calls the same onNavigate as
                    // Next, so the caller cannot tell which button was pressed from the callback
                    // alone.
                    CustomSecondaryButton(
                        text = stringResource(id = R.string.label_cancel),
                        onClick = onNavigate,
                        widthRatio = 0.5F,
                    )
                    Spacer(modifier = Modifier.width(width = getSpacing(MaterialTheme).generic.sizeRef10))
                    // Next does not validate or commit the chosen end condition here; any check
                    // has to happen in onNavigate or in onFrequencyChange.
                    CustomPrimaryButton(
                        text = stringResource(id = R.string.label_next),
                        onClick = onNavigate,
                        widthRatio = 1.0F,
                    )
                }

            }
        }
    }

}
