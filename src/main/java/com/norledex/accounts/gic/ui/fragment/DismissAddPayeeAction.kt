/*
 * Builds the deposit details section of a GIC account screen as a composable lambda that runs
 * inside a lazy list item. On each composition it reads the deposit investment from the held UI
 * state and turns each non-empty field into a labelled row. It then passes the rows to
 * SubHeaderWithList under a title chosen by GIC subtype. The whole section is skipped unless a
 * principal amount or a current market value is present, so the interest rows never appear on
 * their own. Taps on the section's link go to a GicInfoNavigationFunction built from the same
 * analytics, state and navigation controller.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.norledex.accounts.gic.R
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.composeui.components.RowItem
import com.norledex.composeui.components.SubHeaderWithList
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.LocaleUtils

class DismissAddPayeeAction(
    private val uiState: AccountDetailsGicViewModel.UiState,
    private val analytics: GicAnalyticsTracking,
    private val navController: NavController
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Rows are added in a fixed order: total deposit, book value, interest rate, then accrued
        // interest. A row is left out when its field is null or empty.
        val rowItems = mutableListOf<RowItem>()
        // The principal is shown in bold and formatted as currency. The "-" fallback is used only
        // when formatCurrency returns null.
        if (uiState.accountDetails?.depositInvestment?.principalAmount?.isNotEmpty() == true) {
            rowItems.add(
                RowItem(
                    label = stringResource(R.string.accounts_gic_total_deposit),
                    isBoldText = true,
                    value = CurrencyUtils.formatCurrency(
                        uiState.accountDetails?.depositInvestment?.principalAmount ?: ""
                    )?.toString()
                        ?: "-",
                    prefix = stringResource(R.string.accounts_common_row_a11y_label)
                )
            )
        }
        // The book value row takes its figure from currentMarketValue, not from principalAmount.
        if (uiState.accountDetails?.depositInvestment?.currentMarketValue?.isNotEmpty() == true) {
            rowItems.add(
                RowItem(
                    label = stringResource(R.string.accounts_gic_book_value),
                    isBoldText = true,
                    value = CurrencyUtils.formatCurrency(
                        uiState.accountDetails?.depositInvestment?.currentMarketValue ?: ""
                    )?.toString()
                        ?: "-",
                    prefix = stringResource(2132017507)
                )
            )
        }
        if (uiState.accountDetails?.depositInvestment?.effectiveInterestRate?.isNotEmpty() == true) {
            rowItems.add(
                RowItem(
                    label = stringResource(R.string.accounts_gic_interest_rate),
                    value = if (LocaleUtils.isFrenchLocale()) {
                        "${uiState.accountDetails?.depositInvestment?.effectiveInterestRate?.replace('.', ',')} %"
                    } else {
                        "${uiState.accountDetails?.depositInvestment?.effectiveInterestRate ?: "-"}%"
                    }
                )
            )
        }
        if (uiState.accountDetails?.depositInvestment?.accruedInterest?.isNotEmpty() == true) {
            rowItems.add(
                RowItem(
                    label = stringResource(R.string.accounts_gic_accrued_interest),
                    value = CurrencyUtils.formatCurrency(
                        uiState.accountDetails?.depositInvestment?.accruedInterest ?: ""
                    )?.toString()
                        ?: "-"
                )
            )
        }
        // The section is only shown when a deposit amount or a market value is present
        if (uiState.accountDetails?.depositInvestment?.principalAmount.isNullOrEmpty() &&
            uiState.accountDetails?.depositInvestment?.currentMarketValue.isNullOrEmpty()
        ) {
            // Returning here emits nothing, even though the rows above have already been built.
            return
        }

        // Any subtype other than GicRrif, including a null one, gets the GIC title rather than the
        // RIF title.
        val overlayTitle = if (uiState.accountGicSubtype != GicSubtype.GicRrif) {
            stringResource(R.string.accounts_gic_rate_details_gic_title)
        } else {
            stringResource(R.string.accounts_gic_rate_details_rif_title)
        }

        // The divider and the heading accessibility focus are turned off, and expand or collapse
        // changes are ignored by an empty callback.
        SubHeaderWithList(
            title = overlayTitle,
            rowItems = rowItems,
            showDivider = false,
            addHeadingA11yFocus = false,
            linkTrackingName = stringResource(R.string.accounts_gic_rate_details_explore_investments),
            linkTextAccessibility = stringResource(2132017580),
            linkOptionsCallback = GicInfoNavigationFunction(
                analytics,
                1,
                uiState,
                navController
            ),
            onChangeExpandableState = { }
        )
    }
}
