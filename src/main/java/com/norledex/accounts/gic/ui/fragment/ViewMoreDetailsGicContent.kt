/*
 * Shows a scrollable details screen for one GIC certificate: a list of label and value rows, an
 * optional maturity footer and a link at the end. The function picks one of two row lists by
 * subtype, formatting each value from the nullable certificate with a fallback when fields are
 * missing. It then passes the rows to SubHeaderWithList along with a tracking callback. Below that
 * it adds the maturity note and a right-aligned link whose click handler is built once and reused
 * across recompositions.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.norledex.accounts.gic.R
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.composeui.components.RowItem
import com.norledex.composeui.components.SubHeaderWithList
import com.norledex.theme.getSpacing
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.LocaleUtils

/**
 * Renders the certificate details; certificate may be null, and then every row falls back to a
 * null value, "-", or the market-linked label. subtype decides which rows appear.
 * analyticsTracking, subtype, accountNumber and navController only feed the tracking and click
 * callbacks. hideFooterLink removes the whole footer block.
 */
@Composable
fun ViewMoreDetailsGicContent(
    subtype: GicSubtype,
    certificate: GicCertificate?,
    analyticsTracking: GicAnalyticsTracking,
    accountNumber: String,
    navController: NavController,
    hideFooterLink: Boolean,
) {
    // The whole screen scrolls vertically; rememberScrollState keeps the scroll position across
    // recompositions, so changed data does not jump the list back to the top.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Leading space above the list, sized by the spacerModifier extension.
        Spacer(modifier = Modifier.spacerModifier())

        // A RRIF certificate gets seven rows; every other subtype gets ten. The extra three are
        // certificate type, interest payment frequency and maturity amount.
        val rowItems = if (subtype != GicSubtype.GicRrif) {

            // List order is display order. The term, interest rate, maturity date, current market
            // value and maturity amount rows carry an info icon with its own disclaimer text.
            listOf(
                RowItem(
                    text = stringResource(id = R.string.certificate_number),
                    value = certificate?.certificateNumber
                ),
                RowItem(
                    text = stringResource(id = R.string.certificate_type),
                    value = certificate?.certificateType ?: "-"
                ),
                RowItem(
                    text = stringResource(id = R.string.term),
                    value = certificate?.term?.value,
                    hasInfoIcon = true,
                    infoIconText = stringResource(id = R.string.simple_statement_disclaimer)
                ),
                RowItem(
                    text = stringResource(id = R.string.gic_interest_rate),
                    value = if (certificate?.interestRate != null) {
                        // French locale swaps the decimal point for a comma, adds a space, and
                        // matches the lowercased rate type against "fixe". For example, "2.50"
                        // with type "Fixe" becomes "2,50 " followed by the fixed-percentage
                        // string. The English branch matches "fixed" and adds no space, so "2.50"
                        // with an unknown or null type gives "2.50%".
                        if (LocaleUtils.isFrenchLocale()) {
                            "${certificate.interestRate.replace('.', ',')} " + when (certificate.interestRateType?.lowercase()) {
                                "fixe" -> stringResource(id = R.string.gic_fixed_percentage)
                                "variable" -> stringResource(id = R.string.gic_variable_percentage)
                                else -> "%"
                            }
                        } else {
                            "${certificate.interestRate}" + when (certificate.interestRateType?.lowercase()) {
                                "fixed" -> stringResource(R.string.gic_fixed_percentage)
                                "variable" -> stringResource(R.string.gic_variable_percentage)
                                else -> "%"
                            }
                        }
                    } else {
                        // A null interest rate is shown as market-linked. The payment-frequency
                        // row below reads the same null check and then shows no frequency.
                        stringResource(id = R.string.gic_market_linked)
                    },
                    hasInfoIcon = true,
                    infoIconText = if (certificate?.escalating == true) stringResource(
                        id = R.string.gic_rate_can_go_up) else stringResource(id = R.string.gic_rate_does_not_go),
                ),
                RowItem(
                    text = stringResource(id = R.string.interest_payment_frequency),
                    value = if (certificate?.interestRate != null) certificate.interestPaymentFrequency?.value else null
                ),
                RowItem(
                    text = stringResource(id = R.string.purchase_date),
                    value = DateUtils.formatDate(
                        DateUtils.convertDate(certificate?.purchaseDate, "yyyy-MM-dd"),
                        "MMMM d, yyyy"
                    )
                ),
                RowItem(
                    text = stringResource(id = R.string.maturity_date),
                    value = DateUtils.formatDate(
                        DateUtils.convertDate(certificate?.maturityDate, "yyyy-MM-dd"),
                        "MMMM d, yyyy"
                    ),
                    hasInfoIcon = true,
                    infoIconText = stringResource(id = R.string.maturity_date_disclaimer)
                ),
                RowItem(
                    text = stringResource(id = R.string.gic_principal),
                    value = (CurrencyUtils.formatCurrency(certificate?.principalAmount ?: "") ?: "-").toString()
                ),
                RowItem(
                    text = stringResource(id = R.string.current_market_value),
                    value = (CurrencyUtils.formatCurrency(certificate?.currentMarketValue ?: "") ?: "-").toString(),
                    hasInfoIcon = true,
                    infoIconText = when (subtype) {
                        // Non-registered certificates get their own market-value disclaimer; all
                        // other non-RRIF subtypes share the general one.
                        GicSubtype.GicNonRegistered -> stringResource(id = R.string.non_registered_current_market_value_disclaimer)
                        else -> stringResource(id = R.string.current_market_value_disclaimer)
                    }
                ),
                RowItem(
                    text = stringResource(id = R.string.gic_maturity_amount),
                    value = (CurrencyUtils.formatCurrency(
                        certificate?.maturityValue ?: ""
                    ) ?: stringResource(id = R.string.gic_market_linked)).toString(),
                    hasInfoIcon = true,
                    infoIconText = stringResource(id = R.string.gic_maturity_amount_disclaimer)
                )
            )
        } else {
            // The RRIF list repeats the shared rows with the same formatting. A change to the
            // rate, date or currency formatting must be made in both lists to keep them the same.
            listOf(
                RowItem(
                    text = stringResource(id = R.string.certificate_number),
                    value = certificate?.certificateNumber
                ),
                RowItem(
                    text = stringResource(id = R.string.term),
                    value = certificate?.term?.value,
                    hasInfoIcon = true,
                    infoIconText = stringResource(id = R.string.simple_statement_disclaimer)
                ),
                RowItem(
                    text = stringResource(id = R.string.gic_interest_rate),
                    value = if (certificate?.interestRate != null) {
                        // Same locale-dependent rate formatting as the non-RRIF list: comma and
                        // space with "fixe" in French, point with "fixed" otherwise, and a bare
                        // "%" for any other type.
                        if (LocaleUtils.isFrenchLocale()) {
                            "${certificate.interestRate.replace('.', ',')} " + when (certificate.interestRateType?.lowercase()) {
                                "fixe" -> stringResource(id = R.string.gic_fixed_percentage)
                                "variable" -> stringResource(id = R.string.gic_variable_percentage)
                                else -> "%"
                            }
                        } else {
                            "${certificate.interestRate}" + when (certificate.interestRateType?.lowercase()) {
                                "fixed" -> stringResource(R.string.gic_fixed_percentage)
                                "variable" -> stringResource(R.string.gic_variable_percentage)
                                else -> "%"
                            }
                        }
                    } else {
                        // A null rate again falls back to the market-linked label. The info icon
                        // still chooses between the rise and no-rise texts from the escalating
                        // flag, which counts as true only when it is exactly true.
                        stringResource(id = R.string.gic_market_linked)
                    },
                    hasInfoIcon = true,

                    infoIconText = if (certificate?.escalating == true) stringResource(
                        id = R.string.gic_rate_can_go_up) else stringResource(id = R.string.gic_rate_does_not_go),


                    ),
                RowItem(
                    text = stringResource(id = R.string.purchase_date),
                    value = DateUtils.formatDate(
                        DateUtils.convertDate(certificate?.purchaseDate, "yyyy-MM-dd"),
                        "MMMM d, yyyy"
                    )
                ),
                RowItem(
                    text = stringResource(id = R.string.maturity_date),
                    value = DateUtils.formatDate(
                        DateUtils.convertDate(certificate?.maturityDate, "yyyy-MM-dd"),
                        "MMMM d, yyyy"
                    ),
                    hasInfoIcon = true,
                    infoIconText = stringResource(id = R.string.maturity_date_disclaimer)
                ),
                RowItem(
                    text = stringResource(id = R.string.gic_principal),
                    value = (CurrencyUtils.formatCurrency(certificate?.principalAmount ?: "") ?: "-").toString()
                ),
                RowItem(
                    text = stringResource(id = R.string.current_market_value),
                    value = (CurrencyUtils.formatCurrency(certificate?.currentMarketValue ?: "") ?: "-").toString(),
                    hasInfoIcon = true,
                    infoIconText = when (subtype) {
                        GicSubtype.GicNonRegistered -> stringResource(id = R.string.non_registered_current_market_value_disclaimer)
                        else -> stringResource(id = R.string.current_market_value_disclaimer)
                    }
                )
            )
        }

        // The row list goes to SubHeaderWithList with a no-op onAction, so row taps do nothing
        // here. Tracking is the only callback it receives.
        SubHeaderWithList(
            title = stringResource(id = R.string.certificate_details),
            rowItems = rowItems,
            onAction = {},
            subHeaderTitle = stringResource(id = R.string.view_more_details_subheader_title),
            subHeaderDescription = stringResource(id = R.string.view_more_details_subheader_subtitle),
            onTracking = remember(analyticsTracking, subtype, accountNumber, navController) {
                // Inside with, this is analyticsTracking itself, so the tracker is passed
                // explicitly as the first argument. The remember keys mean a new tracking object
                // is built only when the tracker, subtype, account number or navController
                // changes.
                with(analyticsTracking) { GicInfoTrackingFunction(this, subtype, accountNumber, navController) }
            }
        )
        // The footer has three parts: the maturity label, the instruction text if there is one,
        // and the right-aligned link.
        if (!hideFooterLink) {
            Text(
                text = stringResource(id = R.string.if_mature),
                modifier = Modifier.padding(
                    start = horizontalPadding(),
                    top = topPadding()
                ),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The instruction line is drawn only when the certificate, its maturity instruction
            // and that instruction's text are all non-null. Otherwise the label above stands
            // without a body.
            certificate?.maturityInstruction?.text?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(start = horizontalPadding()),
                    fontSize = 14.sp
                )
            }
            // The Spacer has no size of its own; the padding from the theme's sizeRef8 spacing is
            // what makes the vertical gap.
            Spacer(modifier = Modifier.padding(MaterialTheme.getSpacing().generic.sizeRef8))
            // A full-width row with end arrangement pushes the link to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The underlined, right-aligned text works as the footer link. The end and bottom
                // padding keep it off the screen edge and give the scroll content a bottom margin.
                Text(
                    text = stringResource(id = R.string.switch_new_gic),
                    modifier = Modifier
                        .padding(end = horizontalPadding(), bottom = bottomPadding())
                        .clickable(
                            onClick = remember(analyticsTracking, subtype, certificate, navController) {
                                // The handler is remembered on tracker, subtype, certificate and
                                // navController, so it is rebuilt when the certificate changes but
                                // not when accountNumber does. The let wraps it in a plain lambda
                                // so clickable gets a no-argument function that calls the handler
                                // on every click.
                                GicFragmentActionHandler(
                                    0,
                                    analyticsTracking,
                                    subtype,
                                    certificate,
                                    navController,
                                )
                            }.let { handler -> { handler() } }
                        ),
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}
