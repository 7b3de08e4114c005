/*
 * Renders the gift certificate screen in one of two forms chosen by the view model's UI state. On
 * the certificates page it shows a scrollable list with one tappable row per certificate, showing
 * its year and an arrow, with a divider after each row and an optional banner on top. On any other
 * page it shows a single centered message built from the selected certificate's redeem details.
 */
package com.norledex.app.modules.accounts.activities

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.ThemeDimensionHelper

import com.norledex.accountstiers.ui.landing.applyGenericPadding16
import com.norledex.app.R
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel.CurrentPage
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel.UiState
import com.norledex.composeui.components.InfoBanner
import com.norledex.network.model.GiftCertificateDetails
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * formatString must take one argument, the rebate year, and is applied to every row.
 */
@Composable
fun GiftCertificateDetailsContent(
    uiState: UiState,
    onCertificateClick: (GiftCertificateDetails) -> Unit,
    onRedeemClick: (GiftCertificateDetails) -> Unit,
    onCertificateAction: (String, GiftCertificateDetails) -> Unit,
    formatString: String,
) {
    // Only CERTIFICATES shows the list; every other CurrentPage value falls into the redeem
    // message branch.
    if (uiState.currentPage == CurrentPage.CERTIFICATES) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The banner sits inside the same scrolling Column, so it scrolls away with the list.
            if (uiState.shouldShowJanuaryBanner) {
                InfoBanner(stringResource(R.string.gift_certificate_banner_text))
            }

            // An empty list shows only the banner, or nothing at all, and rows keep list order.
            for (certificate in uiState.listOfCertificates) {
                // mergeDescendants makes screen readers treat the text and arrow as one element,
                // and the whole row is the click target, reporting its own certificate.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {}
                        .clickable { onCertificateClick(certificate) }
                ) {
                    // A null rebateYear becomes an empty string, so the year placeholder is left
                    // blank.
                    Text(
                        style = BankingTheme.typography.bodySmallSemiBold,
                        text = String.format(formatString, certificate.rebateYear.orEmpty()),
                        overflow = TextOverflow.Visible,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .applyGenericPadding16(MaterialTheme)
                    )
                    // The weighted spacer takes up the remaining width and pushes the arrow to the
                    // row's end.
                    Spacer(modifier = Modifier.weight(1f))

                    // The arrow has a null description, so the merged row is announced by its text
                    // alone.
                    Image(
                        painter = painterResource(id = R.drawable.arrow_right_solid),
                        contentDescription = null,
                        alignment = Alignment.CenterEnd,
                        modifier = Modifier
                            .padding(horizontal = ThemeDimensionHelper.horizontalPadding(MaterialTheme))
                            .align(Alignment.CenterVertically)
                    )
                }

                // A divider follows every row, including the last one.
                Divider(
                    color = BankingTheme.colors.surface,
                    thickness = MaterialTheme.spacing.divider.thickness,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ThemeDimensionHelper.dividerPadding(MaterialTheme))
                )
            }
        }
    } else {
        // Three arguments fill this pattern: redeem time, warehouse name and province.
        val rawRedeemString = stringResource(id = R.string.gift_certificate_redeem_content_description)
        // With no selected certificate, all three arguments are null, and a %s placeholder prints
        // each one as the text null.
        val contentDescription = String.format(
            rawRedeemString,
            uiState.selectedCert?.redeemDateTime,
            uiState.selectedCert?.warehouseName,
            uiState.selectedCert?.warehouseProvince
        )

        // The formatted string is shown as visible text, so screen readers read it as ordinary
        // text.
        Text(
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.body,
            text = contentDescription,
            overflow = TextOverflow.Visible,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef18,
                    vertical = MaterialTheme.spacing.generic.sizeRef48
                )
        )
    }
}
