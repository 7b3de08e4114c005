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
import com.norledex.accounts.mortgage.ui.helpers.composeAccountMortgageSummaryData
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.AccountDetailMortgage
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
                    composeAccountMortgageSummaryData(mortgage) { code -> ErrorManager.getInstance().getFormattedApiError(code) }
                )
            }
        }
    }
}
