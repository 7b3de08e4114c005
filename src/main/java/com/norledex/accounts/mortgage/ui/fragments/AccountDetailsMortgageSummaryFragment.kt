package com.norledex.accounts.mortgage.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.adapters.AccountDetailsSummaryAdapter
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.accounts.mortgage.ui.adapters.models.DataGroup
import com.norledex.app.R
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.AccountDetailMortgage
import com.norledex.ebanking.models.Funds
import com.norledex.tools.basic.resources.StringResource
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * The summary tab of the mortgage account details: the mortgage's cards (terms, payments, the
 * year's amounts, coverages and how to contact us), rebuilt whenever the parent screen's view
 * model fetches the mortgage again.
 */
class AccountDetailsMortgageSummaryFragment : Fragment() {

    val accountDetailsDataAdapter = AccountDetailsSummaryAdapter { MortgageSummaryFragmentAction(this, 1).invoke() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = accountDetailsDataAdapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent mortgage screen owns the details; this tab only shows them.
        val parent = MortgageSummaryFragmentAction(this, 0).invoke() as AccountDetailsMortgageFragment
        viewLifecycleOwner.lifecycleScope.launch {
            parent.viewModel.accountDetails.collect { mortgage ->
                accountDetailsDataAdapter.submitList(
                    summaryData(mortgage) { code -> ErrorManager.getInstance().getFormattedApiError(code) }
                )
            }
        }
    }
}

/**
 * The summary cards of a mortgage, in order: the service's error (when it sent one), the terms
 * (rate, maturity, remaining amortization), the ongoing costs (property taxes, insurance), one
 * card per year's amounts, and how to contact us.
 */
internal fun summaryData(mortgage: AccountDetailMortgage, formattedApiError: (String) -> String): List<AccountMortgageSummaryData> {
    fun money(amount: Funds?) = DataGroupValue(Funds.format(amount), Funds.formatContentDescription(amount).toString())
    fun group(@androidx.annotation.StringRes title: Int, value: DataGroupValue) =
        DataGroup(StringResource(title), StringResource(value.text), StringResource(value.description))

    val cards = mutableListOf<AccountMortgageSummaryData>()
    mortgage.mortgageErrorCode?.takeIf { it.isNotEmpty() }?.let {
        cards += AccountMortgageSummaryData.Error(View.generateViewId(), formattedApiError(it))
    }
    cards += AccountMortgageSummaryData.Quad(
        itemViewId = View.generateViewId(),
        title = StringResource(R.string.mortgage_summary_title),
        image = R.drawable.ic_mortgage_no_round_circle,
        first = DataGroup(
            StringResource(R.string.mortgage_summary_interest_rate),
            StringResource(
                R.string.mortgage_summary_interest_rate_value,
                mortgage.interestRate,
                StringResource(mortgage.interestRateType.resId)
            )
        ),
        second = DataGroup(
            StringResource(R.string.mortgage_summary_maturity_date),
            StringResource(mortgage.getFormattedMaturityDate(false))
        ),
        third = DataGroup(
            StringResource(R.string.mortgage_summary_remaining_amortization),
            StringResource(mortgage.formattedRemainingAmortization),
            StringResource(mortgage.remainingAmortizationContentDescription)
        )
    )
    cards += AccountMortgageSummaryData.Dual(
        itemViewId = View.generateViewId(),
        title = StringResource(R.string.mortgage_summary_ongoing_details),
        first = group(R.string.mortgage_summary_property_taxes, money(mortgage.propertyTaxes)),
        second = group(R.string.mortgage_summary_mortgage_insurance, money(mortgage.mortgageLifeInsuranceAmount))
    )
    mortgage.annualSummaries?.forEach { annualSummary ->
        val details = annualSummary.annualSummary
        cards += AccountMortgageSummaryData.Annual(
            itemViewId = View.generateViewId(),
            title = StringResource(R.string.mortgage_summary_annual_title, annualSummary.year),
            principlePaid = group(R.string.mortgage_summary_principal_payments, money(details.principalPaid)),
            extraPrinciplePaid = group(R.string.mortgage_summary_extra_principal_payments, money(details.extraPrincipalPaid)),
            interestPaid = group(R.string.mortgage_summary_interest_paid, money(details.interestPaid)),
            penaltyInterestPaid = group(R.string.mortgage_summary_penalty_interest_paid, money(details.penaltyInterestPaid)),
            taxPaid = group(R.string.mortgage_summary_property_taxes_paid, money(details.taxPaid))
        )
    }
    cards += AccountMortgageSummaryData.ContactUs(View.generateViewId())
    return cards
}

private class DataGroupValue(val text: String, val description: String)

