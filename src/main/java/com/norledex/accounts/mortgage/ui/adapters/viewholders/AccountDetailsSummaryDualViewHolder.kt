/*
 * Shows a title and a pair of optional title and value cells in the mortgage summary list. bind
 * first sets each cell's visibility from whether its entry is null, then fills only the entries
 * that are present.
 */
package com.norledex.accounts.mortgage.ui.adapters.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.app.databinding.LayoutAccountDetailsSummaryDualBinding
import com.norledex.tools.basic.resources.getString

class AccountDetailsSummaryDualViewHolder(val binding: LayoutAccountDetailsSummaryDualBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup) =
            AccountDetailsSummaryDualViewHolder(
                LayoutAccountDetailsSummaryDualBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
    }

    fun bind(item: AccountMortgageSummaryData.Dual) {
        val context = binding.root.context

        binding.title.text = context.getString(item.title)

        val firstMissing = item.first == null
        // INVISIBLE rather than GONE keeps the cell's space, so the row keeps its layout when the
        // entry is absent.
        binding.firstTitle.visibility = if (firstMissing) View.INVISIBLE else View.VISIBLE
        binding.firstValue.visibility = if (firstMissing) View.INVISIBLE else View.VISIBLE
        // Visibility is reset on every bind because holders are recycled. A missing entry leaves
        // its old text in the hidden views rather than clearing it.
        item.first?.let {
            binding.firstTitle.text = context.getString(it.title)
            binding.firstValue.text = context.getString(it.value)
            binding.firstValue.contentDescription = it.description?.let { d -> context.getString(d) }
        }

        // Example: with first present and second null, the first pair is shown and both second
        // views are hidden, while their space stays reserved.
        val secondMissing = item.second == null
        binding.secondTitle.visibility = if (secondMissing) View.INVISIBLE else View.VISIBLE
        binding.secondValue.visibility = if (secondMissing) View.INVISIBLE else View.VISIBLE
        item.second?.let {
            binding.secondTitle.text = context.getString(it.title)
            binding.secondValue.text = context.getString(it.value)
            binding.secondValue.contentDescription = it.description?.let { d -> context.getString(d) }
        }
    }
}
