/*
 * Shows the tablet result screen after bill payments are submitted: a status banner, one row per
 * payment, a total line, an optional offer teaser and Cancel/Done buttons. On first composition it
 * sends one analytics event with the summed amount and logs a custom Braze event. On every
 * composition it counts payments that carry a non-empty errorIdentifier. Those counts choose the
 * banner text and image, the banner's bottom padding, whether each payment row shows an icon, and
 * whether an error dialog appears. The dialog's open flag is remembered, so once dismissed it
 * stays closed across recompositions.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import android.text.Html
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.ThemeLayoutHelpers
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.android.mobi.banking.modules.appboy.localBrazeCustomEventLogger
import com.norledex.billpayment.R
import com.norledex.billpayment.databinding.TeaserOfferComponentBinding
import com.norledex.billpayment.analytics.tracking.localBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.views.components.DisplayPaymentComponent
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.DispatchLambda
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Offer
import com.norledex.theme.neutralWhite
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.text
import com.norledex.theme.textMedium
import java.util.Locale

/**
 * Requires at least one account and one payment, because the analytics effect reads index 0 of
 * both lists. onCancel defaults to a no-op, so callers that omit it get a Cancel button that does
 * nothing.
 */
@Composable
fun PayABillConfirmationTabletScreen(
    confirmedPayments: List<Payment>,
    accounts: List<Account>,
    payees: List<Payee>,
    offer: Offer?,
    onDismissConfirmation: () -> Unit,
    isTextMedium: Boolean,
    onCancel: () -> Unit = { },
) {
    val paymentAnalytics = localBillPaymentsAnalytics.current
    val logger = localBrazeCustomEventLogger.current
    // Starts true so the error dialog opens on first display; only the dialog's dismiss request
    // sets it to false.
    val alertState = remember { mutableStateOf(true) }
    // Held as Compose state because the payment rows read it; it is recomputed from the payment
    // list on each composition.
    val hasErrors = remember { mutableStateOf(false) }

    // Track the confirmation state
    LaunchedEffect(Unit) {
        with(paymentAnalytics) {
            // The first account stands for the source account in analytics, even when payments use
            // different fromAccountIds.
            val fromAccount = accounts[0]
            val firstPayment = confirmedPayments[0]
            val paymentSize: Int = confirmedPayments.size
            var totalAmount: Double
            // Amounts are summed as Double and a null amount counts as 0.0, so amounts 10, null
            // and 25.5 give 35.5; a single payment gives its own amount.
            if (paymentSize > 1) {
                totalAmount = 0.0
                for (payment in confirmedPayments) {
                    totalAmount += payment.amount?.toDouble() ?: 0.0
                }
            } else {
                totalAmount = firstPayment.amount?.toDouble() ?: 0.0
            }
            // Locale.ROOT keeps lowercasing independent of the device language; a null
            // referenceNumber, subCategory or frequency is passed on as null.
            val accountType = firstPayment.referenceNumber?.lowercase(Locale.ROOT)
            val productGroupCode = fromAccount.categorization?.subCategory?.lowercase(Locale.ROOT)
            val frequency = firstPayment.frequency?.lowercase(Locale.ROOT)
            // Reports the fixed step 4 with a zero service fee, units set to the number of
            // payments and to set to "external".
            trackBillPaymentNewPaymentStateData(
                name = "confirmation",
                isFormSubmit = true,
                isTransactionComplete = true,
                stepNumber = 4,
                id = accountType,
                from = productGroupCode,
                to = "external",
                serviceFee = 0.0,
                amount = totalAmount,
                units = paymentSize,
                frequency = frequency,
                isExternal = true,
                eventName = "pay_bill"
            )
        }
        // Log custom event
        with(logger) {
            logCustomAppBoyEvent("BillPaymentConfirmationLandingPageCampaign")
        }
    }
    // Reset before counting so a list with no failures clears a flag set by an earlier
    // composition.
    hasErrors.value = false
    // Count all payments, the failed ones and those failed with error "0059"
    var totalPayments = 0
    var hasAnyError = 0
    var hasCutoffError = 0
    confirmedPayments.forEach { payment ->
      totalPayments += 1
      val errorIdentifier = payment.errorIdentifier
      // TextUtils.isEmpty treats both null and "" as no error, so only a non-empty identifier
      // counts as a failure.
      if (!TextUtils.isEmpty(errorIdentifier)) {
        hasErrors.value = true
        hasAnyError += 1
        // Only the exact code "0059" adds to hasCutoffError, which alone decides whether the
        // dialog below opens.
        if (errorIdentifier == "0059") {
          hasCutoffError += 1
        }
      }
    }
    Column(
        modifier = Modifier
            .background(color = neutralWhite)
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the scrolling content all height left over after the button bar, so the
        // buttons stay at the bottom while the list scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            // With no failures the banner gets extra space below it, leaving room for the status
            // image that is offset downward; with any failure that space is removed.
            val topPadding = if (hasAnyError == 0) {
                MaterialTheme.spacing.generic.sizeRef40
            } else {
                MaterialTheme.spacing.generic.sizeRef0
            }
            Row(
                modifier = Modifier
                    .padding(bottom = topPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = secureSysLightColorSurfaceDefault)
                        .padding(
                            vertical = MiraTorLandingUtils.getGenericSpacing32(
                                MaterialTheme
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    if (hasAnyError == 0) {
                        // The decorative image is hidden from accessibility by its null
                        // contentDescription.
                        Image(
                            painter = painterResource(id = R.drawable.ic_status_completed_large),
                            contentDescription = null,
                            modifier = Modifier.offset(
                                y = MaterialTheme.spacing.generic.sizeRef80
                            )
                        )
                    }
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        val title = if (hasAnyError == 0) {
                            stringResource(id = R.string.billpayment_subtitle_text_confirmation)
                        } else {
                            stringResource(id = R.string.bill_payment_result_title)
                        }
                        // Picks the message from the counts: 0 failures gives the confirmed text;
                        // 3 payments with 3 failures gives the failure text; 3 payments with 1
                        // failure gives the partial-success text.
                        val description = if (hasAnyError == 0) {
                            stringResource(id = R.string.payment_confirmed_message)
                        } else {
                            if (totalPayments == hasAnyError) stringResource(id = R.string.bill_payment_result_failure) else {
                                stringResource(id = R.string.bill_payment_result_partial_success)
                            }
                        }
                        Text(
                            text = title,
                            color = if (isTextMedium) textMedium else text,
                            fontSize = MaterialTheme.spacing.textSize.textSizeRef22
                        )
                        Text(
                            text = description,
                            color = if (isTextMedium) textMedium else text,
                        )
                    }
                }
            }
            // count is 1-based, so the third row is labelled 3; showIcon is the same for all rows
            // and is true whenever any payment failed.
            confirmedPayments.forEachIndexed { index, payment ->
                Row(
                    modifier = ThemeLayoutHelpers.withGenericPadding(MaterialTheme, Modifier),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A payment whose account or payee id has no match gets null here, and that
                    // null is passed straight to DisplayPaymentComponent.
                    val fromAccount = accounts.firstOrNull { it.id == payment.fromAccountId }
                    val toPayee = payees.firstOrNull { it.id == payment.payeeId }
                    DisplayPaymentComponent(
                        account = fromAccount,
                        payee = toPayee,
                        payment = payment,
                        count = index + 1,
                        showStatus = true,
                        showIcon = hasErrors.value
                    )
                }
            }
            // Opens only when at least one payment has code "0059" and the user has not yet
            // dismissed the dialog.
            if (hasCutoffError > 0 && alertState.value) {
                val annotatedString =
                    Html.fromHtml(ErrorManager.getInstance().getFormattedApiError("0060"))
                AlertDialog(
                    onDismissRequest = { alertState.value = false },
                    buttons = {
                        ConfirmationButtonLambda(alertState)()
                    },
                    text = {
                        SpannedTextLambda(annotatedString)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RectangleShape
                )
            }
            Row(
                modifier = Modifier
                    .padding(
                        end = ThemeLayoutHelpers.getGenericSpacing5(MaterialTheme),
                        bottom = ThemeLayoutHelpers.getGenericSpacing5(MaterialTheme)
                    )
                    .align(Alignment.End)
                    .clearAndSetSemantics { DispatchLambda(6)(this) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.bill_payment_multiple_text_total_amount),
                    style = MaterialTheme.styles.totalAmountTitle,
                )
                Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8))
                Text(
                    text = getTotalAmount(confirmedPayments),
                    color = secureSysLightColorSurfaceTextSecondary,
                )
            }
            // The teaser appears only when an offer is supplied; otherwise the scroll content ends
            // with the total line.
            if (offer != null) {
                Box(
                    modifier = Modifier
                        .padding(
                            horizontal = ThemeLayoutHelpers.getGenericSpacingHorizontal(
                                MaterialTheme
                            ),
                            vertical = MaterialTheme.spacing.generic.sizeRef10
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The binding's layout is inflated once, while update runs on recomposition
                    // and loads the current offer into the teaser view.
                    AndroidViewBinding(
                        factory = TeaserOfferComponentBinding::inflate,
                        update = { mtoOfferTeaser.loadOffer(offer) }
                    )
                }
            }
        }
        // Sits outside the scrolling Column, so Cancel and Done stay visible however many payments
        // are listed.
        Box(
            modifier = Modifier
                .background(color = Color.Transparent),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        vertical = ThemeLayoutHelpers.getGenericSpacing5(MaterialTheme)
                    )
                    .padding(
                        horizontal = ThemeLayoutHelpers.getGenericSpacing5(MaterialTheme)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Cancel takes half of the row width through the 0.5 fraction, while Done's width
                // comes from MiraTorLandingUtils.
                CustomSecondaryButton(
                    text = stringResource(id = R.string.cancel),
                    onClick = onCancel,
                    fraction = MaterialTheme.spacing.fractions.floatRef0_5
                )
                Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef10))
                // Done calls onDismissConfirmation, which the caller uses to leave this screen.
                CustomPrimaryButton(
                    text = stringResource(id = R.string.done),
                    onClick = onDismissConfirmation,
                    fraction = MiraTorLandingUtils.getFractionFloat(MaterialTheme)
                )
            }
        }
    }
}

@Composable
@Preview
fun PayABillConfirmationTabletScreenPreview() {
    // Supplies empty lists, no offer and the default onCancel, relying only on the required
    // parameters.
    PayABillConfirmationTabletScreen(
        confirmedPayments = listOf(),
        accounts = listOf(),
        payees = listOf(),
        offer = null,
        onDismissConfirmation = { },
        isTextMedium = true
    )
}
