/*
 * Builds the tablet verification panel shown before several bill payments are submitted together.
 * A tinted header states how many bills are being paid. Below it, DisplayPaymentComponent draws
 * one card per payment after the payment's source account and payee are looked up by id. The total
 * and a row of Reset, Cancel and Done buttons come last. The whole panel is one focusable
 * accessibility node described by the total amount, which is why the visible total row is cleared
 * from semantics.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.views.screens.payabill.getTotalAmount
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.brazeCards.isCibc
import com.norledex.ebanking.models.Account
import com.norledex.theme.coolBlack
import com.norledex.theme.getSpacing
import com.norledex.theme.getStyles
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.tools.basic.CurrencyUtils

// Padding around the verification subtitle
private val verticalSpacing: Dp
    @Composable get() = MaterialTheme.getSpacing().generic.sizeRef12

// Padding around the bill count subtitle and the button row
private val sectionSpacing: Dp
    @Composable get() = MaterialTheme.getSpacing().generic.sizeRef24

// Padding around each payment card and the total amount
private val cardSpacing: Dp
    @Composable get() = MaterialTheme.getSpacing().generic.sizeRef16

@Composable
fun TabletMultiplePaymentVerificationAlert(
    payments: List<Payment>?,
    accounts: List<Account>,
    payees: List<Payee>,
    onReset: () -> Unit,
    onDone: () -> Unit
) {
    // The total is cleansed and formatted only for the spoken description, while the visible total
    // further down shows getTotalAmount's result directly. When payments is null, getTotalAmount
    // still receives that null and decides the empty total itself.
    val totalAmount: String =
        CurrencyUtils.cleanseAmountString(getTotalAmount(payments))
    val accessibleTotalAmount = stringResource(
        R.string.bill_payment_multiple_text_total_amount
    ) + CurrencyUtils.formatCurrency(totalAmount, "CAD", 2)
    // The outer column is focusable and carries the total as its content description, so a screen
    // reader announces the total label followed by the formatted amount when the panel gains
    // focus.
    Column(
        modifier = Modifier
            .background(Color.White)
            .focusable()
            .semantics {
                contentDescription = accessibleTotalAmount
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this inner column scrolls, which keeps a long list of payment cards and the buttons
        // after them reachable inside the alert.
        Column(
            modifier = Modifier.verticalScroll(
                rememberScrollState()
            )
        ) {
            // isNext starts true and keeps Done enabled. It is remembered for this composition
            // only, so it is true again if the panel leaves composition and is shown later.
            val isNext = remember { mutableStateOf(true) }
            // The header background and both of its texts switch on the same theme check. The
            // default surface is paired with the secondary text color, and coolBlack is paired
            // with white.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = if (isCibc()) {
                            secureSysLightColorSurfaceDefault
                        } else {
                            coolBlack
                        }
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.subtitle_verification),
                    color = if (isCibc()) {
                        secureSysLightColorSurfaceTextSecondary
                    } else {
                        Color.White
                    },
                    fontSize = MaterialTheme.getSpacing().textSize.textSizeRef24,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.padding(
                        vertical = verticalSpacing
                    )
                )

                //region pay bill count subtitle
                val accessibleTotalPayments =
                    if (payments?.size != null && payments.size > 1) {
                        // The plural text is used only for more than one payment. Three payments
                        // give the number-of-bills string filled with 3, while a single payment,
                        // an empty list or null payments all fall through to the one-bill string.
                        stringResource(
                            R.string.bill_payment_multiple_text_verification_number_of_bills,
                            payments.size
                        )
                    } else {
                        stringResource(R.string.bill_payment_multiple_text_verification_one_bill)
                    }

                Text(
                    text = accessibleTotalPayments,
                    color = if (isCibc()) {
                        secureSysLightColorSurfaceTextSecondary
                    } else {
                        Color.White
                    },
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.padding(
                        vertical = sectionSpacing
                    )
                )
                //endregion
            }

            //region payment list
            payments?.forEachIndexed { index, payment ->
                val account = accounts.firstOrNull() { it.id == payment.fromAccountId }
                // Each payment's payeeId must match a payee in payees, or the !! throws during
                // composition. The account lookup, by contrast, may come back null and is passed
                // on unchanged.
                val payee = payees.firstOrNull { it.id == payment.payeeId }!!
                Row(
                    modifier = Modifier.padding(
                        horizontal = MaterialTheme.getSpacing().generic.sizeRef10,
                        vertical = cardSpacing
                    ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // count is index + 1, so cards are numbered from 1 in list order. A null
                    // payments list skips this loop entirely and draws no cards.
                    DisplayPaymentComponent(
                        account = account,
                        payee = payee,
                        payment = payment,
                        count = index + 1
                    )
                }
            }
            //endregion

            //region total amount display
            // Hidden from accessibility; the container describes the total
            Row(
                modifier = Modifier.padding(
                    end = cardSpacing,
                    bottom = cardSpacing
                ).align(alignment = Alignment.End).clearAndSetSemantics { },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(
                        R.string.bill_payment_multiple_text_total_amount
                    ),
                    style = MaterialTheme.getStyles().totalAmountTitle
                )
                Spacer(
                    modifier = Modifier.width(
                        MaterialTheme.getSpacing().generic.sizeRef8
                    )
                )
                // This shows the raw text from getTotalAmount, not the cleansed and formatted
                // value that the container speaks.
                Text(
                    text = getTotalAmount(payments),
                    color = secureSysLightColorSurfaceTextSecondary
                )
            }
            //endregion

            Box(
                Modifier,

                ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = sectionSpacing)
                        .padding(bottom = sectionSpacing)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Reset and Cancel both invoke onReset and differ only in label and width
                    // fraction.
                    CustomSecondaryButton(
                        buttonLabel = stringResource(R.string.reset),
                        onClick = { onReset() }, fraction = 0.33f
                    )

                    Spacer(
                        modifier = Modifier.width(
                            MaterialTheme.getSpacing().generic.sizeRef10
                        )
                    )

                    CustomSecondaryButton(
                        buttonLabel = stringResource(R.string.cancel),
                        onClick = { onReset() }, fraction = MaterialTheme.getSpacing().fractions.floatRef0_5
                    )

                    Spacer(
                        modifier = Modifier.width(
                            MaterialTheme.getSpacing().generic.sizeRef10
                        )
                    )

                    // Done sets isNext to false before calling onDone, so the button recomposes
                    // disabled. A second tap cannot call onDone again while this composition
                    // lives.
                    CustomPrimaryButton(
                        buttonLabel = stringResource(id = R.string.done),
                        onClick = {
                            isNext.value = false
                            onDone()
                        },
                        fraction = MaterialTheme.getSpacing().fractions.floatRef1,
                        isEnabled = isNext.value
                    )
                }
            }
        }
    }
}
