/*
 * Builds the detail rows for one certificate and hands them to SubHeaderWithList, together with
 * its renewal state and its tap, renew and long-press actions. The row set depends on
 * uiState.accountGicSubtype: GicRrif gets number, term, interest rate and maturity date, while
 * every other subtype also gets type and maturity value. All labels and fallback texts come from
 * stringResource during composition, which is why the rows are built inside this composable and
 * rebuilt on each recomposition.
 */
package com.norledex.accounts.gic.ui.fragment

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.norledex.accounts.gic.R
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.composeui.components.RowItem
import com.norledex.composeui.components.SubHeaderWithList
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.LocaleUtils

/**
 * Shows one GIC certificate as a sub-header with its detail rows.
 */
@Composable
internal fun MyGicsScreenItemContent(
    certificate: GicCertificate,
    uiState: AccountDetailsGicViewModel.UiState,
    gicAnalytics: GicAnalyticsTracking,
    viewModel: AccountDetailsGicViewModel,
    navController: NavController,
    context: Context
) {
    // A missing product name still gives the section a header, shown as a single hyphen.
    val subHeader = certificate.productName ?: "-"
    // Rows with an info text pass the label, true, the info text and the value by position. The
    // maturity date row parses maturityDate with pattern yyyy-MM-dd and shows it as MMMM d, yyyy.
    // A null maturityValue reaches formatCurrency as an empty string, and a null result falls back
    // to the gic_details_put_this_gic_in_hyphen text.
    val items: List<RowItem> = when (uiState.accountGicSubtype) {
        // The RRIF interest-rate row is the only one wired to InterestRateRowActionAlt; the other
        // subtypes use InterestRateRowAction with the same texts.
        GicSubtype.GicRrif -> listOf(
            RowItem(
                text = stringResource(R.string.gic_list_gic_number),
                value = certificate.certificateNumber
            ), RowItem(
                stringResource(R.string.gic_list_gic_term),
                true,
                stringResource(R.string.gic_list_gic_term_info_text),
                certificate.term?.value
            ),
            RowItem(
                stringResource(R.string.gic_list_gic_interest_rate),
                true,
                if (certificate.escalating == true) {
                    // Only escalating == true picks the compounded-interest description; false and
                    // null both fall to the no-step-up text, and the flag argument after the value
                    // also treats null as false.
                    stringResource(R.string.gic_details_automatically_compounded_interest_description)
                } else {
                    stringResource(R.string.gic_details_this_gic_wont_have_step_up_interest_rate)
                },
                certificate.interestRate?.let {
                    // In French the decimal point becomes a comma and a space goes before the
                    // suffix, so "3.25" becomes "3,25 " followed by the type text. French expects
                    // the lowercase type "fixe", not "fixed". An unknown or null type adds "%"
                    // after the space already added.
                    if (LocaleUtils.isFrenchLocale()) {
                        // Example: rate "2.5" with type "VARIABLE" lowercases to "variable" and
                        // shows "2,5 " plus the variable text, while a null type shows "2,5 %".
                        it.replace(".", ",") + " " + when (certificate.interestRateType?.lowercase()) {
                            "fixe" -> stringResource(R.string.gic_details_type_fixed)
                            "variable" -> stringResource(R.string.gic_details_type_variable)
                            else -> "%"
                        }
                    } else {
                        // This form adds no space: "2.5" with type "Fixed" shows "2.5" directly
                        // followed by the fixed text, an unknown type shows "2.5%", and the
                        // spelling "fixe" falls through to "%" here.
                        it + when (certificate.interestRateType?.lowercase()) {
                            "fixed" -> stringResource(R.string.gic_details_type_fixed)
                            "variable" -> stringResource(R.string.gic_details_type_variable)
                            else -> "%"
                        }
                    }


                }
                    ?: stringResource(R.string.gic_details_put_this_gic_in_hyphen),
                certificate.escalating ?: false,
                InterestRateRowActionAlt(
                    gicAnalytics,
                    uiState,
                    certificate,
                    viewModel,
                    navController
                )
            ),
            RowItem(
                stringResource(R.string.gic_details_maturity_date),
                true,
                stringResource(R.string.gic_details_maturity_date_info_text),
                DateUtils.formatDate(
                    DateUtils.convertDate(certificate.maturityDate, "yyyy-MM-dd"),
                    "MMMM d, yyyy"
                )
            )
        )

        else -> listOf(
            RowItem(
                text = stringResource(R.string.gic_list_gic_number),
                value = certificate.certificateNumber
            ),
            RowItem(
                text = stringResource(R.string.gic_list_gic_type),
                value = certificate.certificateType ?: "-"
            ),
            RowItem(
                stringResource(R.string.gic_list_gic_term),
                true,
                stringResource(R.string.gic_list_gic_term_info_text),
                certificate.term?.value
            ),
            RowItem(
                stringResource(R.string.gic_list_gic_interest_rate),
                true,
                if (certificate.escalating == true) {
                    stringResource(R.string.gic_details_automatically_compounded_interest_description)
                } else {
                    stringResource(R.string.gic_details_this_gic_wont_have_step_up_interest_rate)
                },
                certificate.interestRate?.let {
                    // Same formatting as the RRIF branch above; a null interestRate skips the let
                    // block, and the elvis supplies the gic_details_put_this_gic_in_hyphen text.
                    if (LocaleUtils.isFrenchLocale()) {
                        it.replace(".", ",") + " " + when (certificate.interestRateType?.lowercase()) {
                            "fixe" -> stringResource(R.string.gic_details_type_fixed)
                            "variable" -> stringResource(R.string.gic_details_type_variable)
                            else -> "%"
                        }
                    } else {
                        it + when (certificate.interestRateType?.lowercase()) {
                            "fixed" -> stringResource(R.string.gic_details_type_fixed)
                            "variable" -> stringResource(R.string.gic_details_type_variable)
                            else -> "%"
                        }
                    }
                }
                    ?: stringResource(R.string.gic_details_put_this_gic_in_hyphen),
                certificate.escalating ?: false,
                InterestRateRowAction(
                    gicAnalytics,
                    uiState,
                    certificate,
                    viewModel,
                    navController
                )
            ),
            RowItem(
                stringResource(R.string.gic_details_maturity_date),
                true,
                stringResource(R.string.gic_details_maturity_date_info_text),
                DateUtils.formatDate(
                    DateUtils.convertDate(certificate.maturityDate, "yyyy-MM-dd"),
                    "MMMM d, yyyy"
                )
            ),
            RowItem(
                stringResource(R.string.gic_details_maturity_value),
                true,
                stringResource(R.string.gic_details_maturity_value_antile_text),
                (CurrencyUtils.formatCurrency(certificate.maturityValue ?: "")
                    ?: stringResource(R.string.gic_details_put_this_gic_in_hyphen)).toString()
            )
        )
    }
    // renewValue is true whenever a renewal offer exists, and aboutToMatureFlag can only be true
    // without one, so the two are never both true. onNavigate gets CertificateRenewAction,
    // onNavigateAction gets CertificateDetailsAction, and onLongPress gets
    // CertificateContextAction, which alone receives the Android context. The renew info and
    // button texts are passed whatever the flags.
    SubHeaderWithList(
        subHeader = subHeader,
        items = items,
        topDivider = true,
        renewValue = certificate.renewalOffer != null,
        aboutToMatureFlag = (certificate.aboutToMatureFlag == true && certificate.renewalOffer == null),
        onNavigate = CertificateRenewAction(
            gicAnalytics, uiState, certificate, viewModel, navController
        ),
        secondaryActionText = stringResource(R.string.gic_details_gic_renew_info_text),
        primaryActionText = stringResource(R.string.gic_details_gic_renew_button_text),
        onNavigateAction = CertificateDetailsAction(
            gicAnalytics, uiState, certificate, navController
        ),
        onLongPress = CertificateContextAction(
            gicAnalytics, uiState, certificate, context
        )
    )
}
