package com.norledex.accounts.mortgage.ui.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.app.databinding.LayoutAccountDetailsSummaryAnnualBinding
import com.norledex.tools.basic.resources.getString

/**
 * Binds one annual summary card of five fixed label/value rows: principal, extra principal,
 * interest, penalty interest and taxes.
 */
class AccountDetailsSummaryAnnualViewHolder(val binding: LayoutAccountDetailsSummaryAnnualBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToParent false because RecyclerView attaches the view itself.
         * Passing parent still gives the root its layout params.
         */
        fun from(parent: ViewGroup) =
            AccountDetailsSummaryAnnualViewHolder(
                LayoutAccountDetailsSummaryAnnualBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            )
    }

    /**
     * Every row is always shown. There is no null handling for a missing row, unlike the Dual and
     * Quad holders.
     */
    fun bind(item: AccountMortgageSummaryData.Annual) {
        val context = binding.root.context

        binding.title.text = context.getString(item.title)

        binding.principleLabel.text = context.getString(item.principlePaid.title)
        binding.principleValue.text = context.getString(item.principlePaid.value)
        // contentDescription changes only when a description is present. A null description leaves
        // whatever the recycled view already had.
        item.principlePaid.description?.let {
            binding.principleValue.contentDescription = context.getString(it)
        }

        binding.additionalPrincipleLabel.text = context.getString(item.extraPrinciplePaid.title)
        binding.additionalPrincipleValue.text = context.getString(item.extraPrinciplePaid.value)
        item.extraPrinciplePaid.description?.let {
            binding.additionalPrincipleValue.contentDescription = context.getString(it)
        }

        binding.interestLabel.text = context.getString(item.interestPaid.title)
        binding.interestValue.text = context.getString(item.interestPaid.value)
        item.interestPaid.description?.let {
            binding.interestValue.contentDescription = context.getString(it)
        }

        binding.penaltyInterestLabel.text = context.getString(item.penaltyInterestPaid.title)
        binding.penaltyInterestValue.text = context.getString(item.penaltyInterestPaid.value)
        item.penaltyInterestPaid.description?.let {
            binding.penaltyInterestValue.contentDescription = context.getString(it)
        }

        binding.taxesLabel.text = context.getString(item.taxPaid.title)
        binding.taxesValue.text = context.getString(item.taxPaid.value)
        item.taxPaid.description?.let {
            binding.taxesValue.contentDescription = context.getString(it)
        }
    }
}
