/*
 * Shows the yearly payment breakdown in the mortgage summary list: a title followed by five label
 * and value rows built from the item's principlePaid, extraPrinciplePaid, interestPaid,
 * penaltyInterestPaid and taxPaid entries. from builds a holder and bind fills it from an Annual
 * item. RecyclerView reuses holders, so bind may run many times on the same one.
 */
package com.norledex.accounts.mortgage.ui.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.app.databinding.LayoutAccountDetailsSummaryAnnualBinding
import com.norledex.tools.basic.resources.getString

class AccountDetailsSummaryAnnualViewHolder(val binding: LayoutAccountDetailsSummaryAnnualBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToParent false because RecyclerView attaches the item view itself.
         * Passing the parent still lets the layout params from the XML be applied.
         */
        fun from(parent: ViewGroup) =
            AccountDetailsSummaryAnnualViewHolder(
                LayoutAccountDetailsSummaryAnnualBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            )
    }

    /**
     * Each row takes a title, a value and an optional description from the item. Every view is
     * written on each call, so nothing from a previous item survives recycling.
     */
    fun bind(item: AccountMortgageSummaryData.Annual) {
        val context = binding.root.context

        binding.title.text = context.getString(item.title)

        binding.principleLabel.text = context.getString(item.principlePaid.title)
        binding.principleValue.text = context.getString(item.principlePaid.value)
        // contentDescription is set on every bind. A null description clears it, so the value's own
        // text is read instead.
        binding.principleValue.contentDescription = item.principlePaid.description?.let { context.getString(it) }

        // This row repeats the three-part pattern of the row above. Keep label, value and
        // description in step when adding or changing rows.
        binding.additionalPrincipleLabel.text = context.getString(item.extraPrinciplePaid.title)
        binding.additionalPrincipleValue.text = context.getString(item.extraPrinciplePaid.value)
        binding.additionalPrincipleValue.contentDescription = item.extraPrinciplePaid.description?.let { context.getString(it) }

        binding.interestLabel.text = context.getString(item.interestPaid.title)
        binding.interestValue.text = context.getString(item.interestPaid.value)
        binding.interestValue.contentDescription = item.interestPaid.description?.let { context.getString(it) }

        binding.penaltyInterestLabel.text = context.getString(item.penaltyInterestPaid.title)
        binding.penaltyInterestValue.text = context.getString(item.penaltyInterestPaid.value)
        binding.penaltyInterestValue.contentDescription = item.penaltyInterestPaid.description?.let { context.getString(it) }

        binding.taxesLabel.text = context.getString(item.taxPaid.title)
        binding.taxesValue.text = context.getString(item.taxPaid.value)
        binding.taxesValue.contentDescription = item.taxPaid.description?.let { context.getString(it) }
    }
}
