/*
 * Renders a titled block that lists the item's coverages as one multi-line text. from inflates the
 * holder, and bind rebuilds the text on every call.
 */
package com.norledex.accounts.mortgage.ui.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.app.databinding.LayoutAccountDetailsSummaryCoveragesBinding
import com.norledex.tools.basic.resources.getString

class AccountDetailsSummaryCoveragesViewHolder(val binding: LayoutAccountDetailsSummaryCoveragesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup) =
            AccountDetailsSummaryCoveragesViewHolder(
                LayoutAccountDetailsSummaryCoveragesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
    }

    fun bind(item: AccountMortgageSummaryData.Coverages) {
        val context = binding.root.context

        binding.title.text = context.getString(item.title)
        // Starting from an empty string means an empty coverage list clears any text left over
        // from a recycled item.
        var coveragesMsg = ""
        if (item.coverages.isNotEmpty()) {
            // Walks the coverages from last to first, each on its own line
            val iterator = item.coverages.listIterator(item.coverages.size)
            while (iterator.hasPrevious()) {
                // Each entry is prefixed with a newline, so the text opens with a line break. For
                // coverages [A, B] the result is "\nB\nA".
                coveragesMsg = coveragesMsg.plus("\n${context.getString(iterator.previous())}")
            }
        }
        binding.message.text = coveragesMsg
    }
}
