/*
 * Shows a single error message row in the mortgage summary list; the holder is created with from
 * and filled by bind.
 */
package com.norledex.accounts.mortgage.ui.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.app.databinding.LayoutAccountDetailsSummaryErrorBinding

class AccountDetailsSummaryErrorViewHolder(val binding: LayoutAccountDetailsSummaryErrorBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup) =
            AccountDetailsSummaryErrorViewHolder(
                LayoutAccountDetailsSummaryErrorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
    }

    fun bind(item: AccountMortgageSummaryData.Error) {
        // errorText goes straight to setText instead of through the getString extension the other
        // holders use, so its type decides which setText overload runs.
        binding.message.setText(item.errorText)
    }
}
