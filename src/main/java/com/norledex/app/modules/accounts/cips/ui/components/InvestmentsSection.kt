/*
 * Renders the investment details of an account, switching on two flags from info: isTablet picks
 * the layout and isGic picks which fields appear. On a phone, the rows are emitted straight into a
 * padded Column. On a tablet, one of two helpers builds a list of composable cells, and
 * VerticalGrid receives that list as its sections. Each row pairs a CipsContent value with the
 * matching info value.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

import com.norledex.composeui.components.AccountDetailsRow
import com.norledex.composeui.utils.VerticalGrid
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.theme.cibcSecureRefColorGrey
import com.norledex.theme.getSpacing

@Composable
fun InvestmentsSection(
    modifier: Modifier = Modifier,
    info: AccountDetailsSectionWithHeaderInfo,
    content: CipsContent,
) {
    // Phone branch. Padding and the gap between rows both use sizeRef16.
    if (!info.isTablet) {
        // Phone layout: column of detail rows
        Column(
            modifier = modifier.padding(MaterialTheme.getSpacing().generic.sizeRef16),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSpacing().generic.sizeRef16)
        ) {
            // GIC accounts skip the units row here and in the tablet list as well.
            if (!info.isGic) {
                AccountDetailsRow(contentOne = content.unitsCad, infoOne = info.units, showDivider = true)
            }

            AccountDetailsRow(contentOne = content.bookValueCad, infoOne = info.bookValue, showDivider = true)

            // This row has no divider of its own. Each of the two helpers below starts with a
            // HorizontalDivider, so a line still separates it from the next row.
            AccountDetailsRow(contentOne = content.portfolioCad, infoOne = info.percentageOfPortfolio)

            if (info.isGic) {
                // The testTag goes only to the GIC detail rows. Each of those four rows carries
                // the same "isGic" tag, so tests will find several nodes with it.
                SetInvestmentGicPhoneRows(Modifier.testTag("isGic"), content, info)
            } else {
                SetInvestmentNonGicPhoneRows(content, info)
            }

            // mergeDescendants makes accessibility services read the row's contents as one node.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {},
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                // Unrealized gain or loss is shown for both GIC and non-GIC accounts on a phone.
                // It is end-aligned here but start-aligned in the non-GIC tablet list.
                UnrealizedGainLoss(content.unrealizedGainOrLostCad, Alignment.End, info)
            }

        }
    } else {
        // Tablet layout: VerticalGrid
        val verticalGrid = modifier.padding(MaterialTheme.getSpacing().generic.sizeRef16)

        // The helper runs inside composition and returns lambdas that are not yet invoked, and
        // those lambdas become the grid's cells.
        val sections = if (info.isGic) {
            val modifierWithTestTag = Modifier.testTag("isGic")
            setListOfInvestmentGicTabletColumns(modifierWithTestTag, content, info)
        } else {
            setListOfInvestmentNonGicTabletColumns(content, info)
        }
        VerticalGrid(modifier = verticalGrid, sections = sections)

    }
}

/**
 * The leading divider, then interest rate, term, issue date and maturity date, each followed by
 * its own divider.
 */
@Composable
private fun SetInvestmentGicPhoneRows(modifier: Modifier, content: CipsContent, info: AccountDetailsSectionWithHeaderInfo) {
    HorizontalDivider(thickness = MaterialTheme.getSpacing().generic.sizeRef1, color = cibcSecureRefColorGrey)

    AccountDetailsRow(modifier, content.interestRate, info.interestRate, showDivider = true)

    AccountDetailsRow(modifier, content.term, info.term, showDivider = true)

    AccountDetailsRow(modifier, content.issueDate, info.issueDate, showDivider = true)

    AccountDetailsRow(modifier, content.maturityDate, info.maturityDate, showDivider = true)
}

@Composable
private fun SetInvestmentNonGicPhoneRows(content: CipsContent, info: AccountDetailsSectionWithHeaderInfo) {
    // Only current price and market value follow the divider for non-GIC accounts.
    HorizontalDivider(thickness = MaterialTheme.getSpacing().generic.sizeRef1, color = cibcSecureRefColorGrey)

    AccountDetailsRow( contentOne = content.currentPriceCad, infoOne = info.currentPriceUnit, showDivider = true)

    AccountDetailsRow(contentOne = content.marketValueCad, infoOne = info.marketValue, showDivider = true)
}

/**
 * Eight cells: book value, portfolio share, the four GIC fields, current price and market value.
 * Every cell gets the tagged modifier, and no cell shows units or unrealized gain or loss.
 */
@Composable
private fun setListOfInvestmentGicTabletColumns(
    modifier: Modifier,
    content: CipsContent,
    info: AccountDetailsSectionWithHeaderInfo,
): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
    { AccountDetailsRow(modifier, content.bookValueCad, info.bookValue) },
    { AccountDetailsRow(modifier, content.portfolioCad, info.percentageOfPortfolio) },
    { AccountDetailsRow(modifier, content.interestRate, info.interestRate) },
    { AccountDetailsRow(modifier, content.term, info.term) },
    { AccountDetailsRow(modifier, content.issueDate, info.issueDate) },
    { AccountDetailsRow(modifier, content.maturityDate, info.maturityDate) },
    { AccountDetailsRow(modifier, content.currentPriceCad, info.currentPriceUnit) },
    { AccountDetailsRow(modifier, content.marketValueCad, info.marketValue) },
)

/**
 * Six cells, ending with unrealized gain or loss aligned to the start.
 */
@Composable
private fun setListOfInvestmentNonGicTabletColumns(
    content: CipsContent,
    info: AccountDetailsSectionWithHeaderInfo,
): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
    { AccountDetailsRow(contentOne = content.unitsCad, infoOne = info.units) },
    { AccountDetailsRow(contentOne = content.bookValueCad, infoOne = info.bookValue) },
    { AccountDetailsRow(contentOne = content.portfolioCad, infoOne = info.percentageOfPortfolio) },
    { AccountDetailsRow(contentOne = content.currentPriceCad, infoOne = info.currentPriceUnit) },
    { AccountDetailsRow(contentOne = content.marketValueCad, infoOne = info.marketValue) },
    { UnrealizedGainLoss(content.unrealizedGainOrLostCad, Alignment.Start, info) },
)
