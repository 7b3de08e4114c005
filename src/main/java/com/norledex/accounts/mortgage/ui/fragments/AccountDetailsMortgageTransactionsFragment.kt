/*
 * Shows the combined payment amount on the mortgage transactions screen. It shares the summary
 * view model with its parent fragment, so the parent's account details flow drives this view. Each
 * emitted details object is summed by getPaymentTotal and formatted into the payment total view.
 * Collection is set up at construction but only runs while the fragment is resumed.
 */
package com.norledex.accounts.mortgage.ui.fragments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageSummaryViewModel
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils
import com.norledex.app.R
import com.norledex.app.databinding.FragmentAccountMortgageTransactionPaymentInformationBinding
import com.norledex.ebanking.models.AccountDetailMortgage
import com.norledex.ebanking.models.Funds
import com.norledex.tools.ui.viewBinding

import java.math.BigDecimal

@StabilityInferred(parameters = 0)
class AccountDetailsMortgageTransactionsFragment :
    Fragment(R.layout.fragment_account_mortgage_transaction_payment_information) {

    /**
     * With the parent fragment as owner, this fragment gets the parent's view model instance
     * instead of its own, and requireParentFragment throws if the fragment is not nested.
     */
    private val viewModel by viewModels<AccountDetailsMortgageSummaryViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private val binding by viewBinding(
        FragmentAccountMortgageTransactionPaymentInformationBinding::bind
    )

    init {
        // launchWhenResumed suspends the block while the lifecycle is below resumed, so the
        // binding is touched only while the view is showing.
        lifecycleScope.launchWhenResumed {
            viewModel.accountDetails.collect { details ->
                ViewContentUtils.formatFunds(getPaymentTotal(details), binding.paymentTotal)
            }
        }
    }

    // Sum of principal and interest, property taxes and life insurance, in the principal's currency
    private fun getPaymentTotal(mortgage: AccountDetailMortgage): Funds {
        val funds = Funds()
        // The currency comes from the principal and interest amount alone, and the other two
        // amounts are added without checking their currency.
        funds.currencyCode = mortgage.principalAndInterestAmount.currencyCode
        var total = BigDecimal(0)
        // BigDecimal is immutable, so each add returns a new value that must be reassigned; for
        // example, 1200.00 + 250.50 + 30.00 gives 1480.50.
        total = total.add(mortgage.principalAndInterestAmount.amount)
        total = total.add(mortgage.propertyTaxes.amount)
        total = total.add(mortgage.mortgageLifeInsuranceAmount.amount)
        funds.amount = total
        return funds
    }
}
