/*
 * Turns one mortgage account's details into the ordered list of rows for the summary screen. The
 * rows are an optional error, a four-part overview, a two-column ongoing-costs row, one row per
 * annual summary, and a contact-us row at the end. Each row gets a new id from
 * View.generateViewId, so every call yields different ids. Text is wrapped in StringResource to be
 * resolved later. Money values get both a formatted display text and a separate accessibility
 * description from Funds.
 */
package com.norledex.accounts.mortgage.ui.helpers

import android.view.View

import com.norledex.accounts.mortgage.R
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.accounts.mortgage.ui.adapters.models.DataGroup
import com.norledex.ebanking.models.AccountDetailMortgage
import com.norledex.ebanking.models.Funds
import com.norledex.tools.basic.resources.StringResource

fun composeAccountMortgageSummaryData(
    accountDetails: AccountDetailMortgage,
    formattedApiError: (String) -> String
): List<AccountMortgageSummaryData> {
    // The error row is made only when the code is non-null and non-empty. An empty string gives no
    // error row. The caller's formattedApiError turns the code into the shown message.
    val error = accountDetails.mortgageErrorCode?.takeIf { it.isNotEmpty() }?.let {
        AccountMortgageSummaryData.Error(
            viewId = View.generateViewId(),
            message = formattedApiError(it)
        )
    }

    // The interest rate text is one formatted resource that takes the rate and a nested
    // StringResource for the rate type label as its arguments.
    val quad = AccountMortgageSummaryData.Quad(
        itemViewId = View.generateViewId(),
        title = StringResource(R.string.mortgage_summary_title),
        iconDrawable = R.drawable.ic_mortgage_no_round_circle,
        interestRate = DataGroup(
            label = StringResource(R.string.mortgage_summary_interest_rate),
            text = StringResource(
                R.string.mortgage_summary_interest_rate_value,
                accountDetails.interestRate,
                StringResource(accountDetails.interestRateType.resId)
            )
        ),
        maturityDate = DataGroup(
            label = StringResource(R.string.mortgage_summary_maturity_date),
            text = StringResource(accountDetails.getFormattedMaturityDate(false))
        ),
        remaining = DataGroup(
            label = StringResource(R.string.mortgage_summary_remaining_amortization),
            text = StringResource(accountDetails.formattedRemainingAmortization),
            accessibilityText = StringResource(accountDetails.remainingAmortizationContentDescription)
        )
    )

    // The two columns are property taxes and mortgage life insurance. Each shows Funds text plus a
    // spoken description.
    val dual = AccountMortgageSummaryData.Dual(
        itemViewId = View.generateViewId(),
        title = StringResource(R.string.mortgage_summary_ongoing_details),
        columnLeft = DataGroup(
            label = StringResource(R.string.mortgage_summary_property_taxes),
            text = StringResource(Funds.format(accountDetails.propertyTaxes).toString()),
            accessibilityText = StringResource(Funds.formatContentDescription(accountDetails.propertyTaxes).toString())
        ),
        columnRight = DataGroup(
            label = StringResource(R.string.mortgage_summary_mortgage_insurance),
            text = StringResource(Funds.format(accountDetails.mortgageLifeInsuranceAmount).toString()),
            accessibilityText = StringResource(Funds.formatContentDescription(accountDetails.mortgageLifeInsuranceAmount).toString())
        )
    )

    // A null annualSummaries gives null here and adds no rows. An empty list adds none either.
    // Rows keep the source order, and each title is formatted with its year.
    val annual = accountDetails.annualSummaries?.map { annualSummary ->
        val details = annualSummary.annualSummary
        // All five groups read from the nested annualSummary, not from the outer item that holds
        // the year.
        AccountMortgageSummaryData.Annual(
            itemViewId = View.generateViewId(),
            title = StringResource(R.string.mortgage_summary_annual_title, annualSummary.year),
            principalPayments = DataGroup(
                label = StringResource(R.string.mortgage_summary_principal_payments),
                text = StringResource(Funds.format(details.principalPaid).toString()),
                accessibilityText = StringResource(Funds.formatContentDescription(details.principalPaid).toString())
            ),
            extraPrincipalPayments = DataGroup(
                label = StringResource(R.string.mortgage_summary_extra_principal_payments),
                text = StringResource(Funds.format(details.extraPrincipalPaid).toString()),
                accessibilityText = StringResource(Funds.formatContentDescription(details.extraPrincipalPaid).toString())
            ),
            interestPaid = DataGroup(
                label = StringResource(R.string.mortgage_summary_interest_paid),
                text = StringResource(Funds.format(details.interestPaid).toString()),
                accessibilityText = StringResource(Funds.formatContentDescription(details.interestPaid).toString())
            ),
            penaltyPaid = DataGroup(
                label = StringResource(R.string.mortgage_summary_penalty_interest_paid),
                text = StringResource(Funds.format(details.penaltyInterestPaid).toString()),
                accessibilityText = StringResource(Funds.formatContentDescription(details.penaltyInterestPaid).toString())
            ),
            propertyTaxesPaid = DataGroup(
                label = StringResource(R.string.mortgage_summary_property_taxes_paid),
                text = StringResource(Funds.format(details.taxPaid).toString()),
                accessibilityText = StringResource(Funds.formatContentDescription(details.taxPaid).toString())
            )
        )
    }

    val contactUs = AccountMortgageSummaryData.ContactUs(View.generateViewId())
    // The order sets the screen order: error, overview, costs, annual rows, contact-us. For
    // example, with an error and two annual summaries the list has 1+1+1+2+1 = 6 rows. With no
    // error and null summaries it has 3.
    return mutableListOf<AccountMortgageSummaryData>().also {
        error?.let(it::add)
        it += quad
        it += dual
        annual?.let(it::addAll)
        it += contactUs
    }
}
