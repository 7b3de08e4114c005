/*
 * Turns a list of summary items into RecyclerView cards in three matching steps: getItemViewType
 * maps each sealed subtype to one of the int constants, onCreateViewHolder builds the holder for
 * that int, and onBindViewHolder casts the holder back by the item's subtype and fills it. All
 * three mappings must stay in step, so a new subtype needs a constant and an entry in each of
 * them. The DIFF callback lets submitList rebind only the rows whose identity or contents changed.
 */
package com.norledex.accounts.mortgage.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.accounts.mortgage.ui.adapters.viewholders.AccountDetailsSummaryAnnualViewHolder
import com.norledex.accounts.mortgage.ui.adapters.viewholders.AccountDetailsSummaryContactUsViewHolder
import com.norledex.accounts.mortgage.ui.adapters.viewholders.AccountDetailsSummaryCoveragesViewHolder
import com.norledex.accounts.mortgage.ui.adapters.viewholders.AccountDetailsSummaryDualViewHolder
import com.norledex.accounts.mortgage.ui.adapters.viewholders.AccountDetailsSummaryErrorViewHolder
import com.norledex.accounts.mortgage.ui.adapters.viewholders.AccountDetailsSummaryQuadViewHolder

/**
 * The cards of the mortgage summary tab, one holder type per kind of summary data. The contact us
 * card's phone number calls [contactUsClicked].
 */
class AccountDetailsSummaryAdapter(
    private val contactUsClicked: () -> Unit
) : ListAdapter<AccountMortgageSummaryData, RecyclerView.ViewHolder>(DIFF) {

    /**
     * The when has no else branch, so adding a subtype to the sealed class stops compilation here
     * until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is AccountMortgageSummaryData.Error -> ERROR
        is AccountMortgageSummaryData.Quad -> QUAD
        is AccountMortgageSummaryData.Dual -> DUAL
        is AccountMortgageSummaryData.Annual -> ANNUAL
        is AccountMortgageSummaryData.Coverages -> COVERAGES
        is AccountMortgageSummaryData.ContactUs -> CONTACT_US
    }

    /**
     * Each type not listed, CONTACT_US (5) included, falls into the else branch and gets the
     * contact us holder, the only holder handed contactUsClicked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ERROR -> AccountDetailsSummaryErrorViewHolder.from(parent)
        QUAD -> AccountDetailsSummaryQuadViewHolder.from(parent)
        DUAL -> AccountDetailsSummaryDualViewHolder.from(parent)
        ANNUAL -> AccountDetailsSummaryAnnualViewHolder.from(parent)
        COVERAGES -> AccountDetailsSummaryCoveragesViewHolder.from(parent)
        else -> AccountDetailsSummaryContactUsViewHolder.from(parent, contactUsClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because the view type was chosen from this same item's subtype.
        // ContactUs binds nothing, since its holder takes no data from the item.
        when (val item = getItem(position)) {
            is AccountMortgageSummaryData.Error -> (holder as AccountDetailsSummaryErrorViewHolder).bind(item)
            is AccountMortgageSummaryData.Quad -> (holder as AccountDetailsSummaryQuadViewHolder).bind(item)
            is AccountMortgageSummaryData.Dual -> (holder as AccountDetailsSummaryDualViewHolder).bind(item)
            is AccountMortgageSummaryData.Annual -> (holder as AccountDetailsSummaryAnnualViewHolder).bind(item)
            is AccountMortgageSummaryData.Coverages -> (holder as AccountDetailsSummaryCoveragesViewHolder).bind(item)
            is AccountMortgageSummaryData.ContactUs -> Unit
        }
    }

    private companion object {
        /**
         * These values only need to be distinct. RecyclerView pools and recycles holders by them,
         * so two kinds sharing a value would receive each other's holders.
         */
        const val ERROR = 0
        const val QUAD = 1
        const val DUAL = 2
        const val ANNUAL = 3
        const val COVERAGES = 4
        const val CONTACT_US = 5

        val DIFF = object : DiffUtil.ItemCallback<AccountMortgageSummaryData>() {
            // Two items count as the same row only when both the subtype and itemViewId match. For
            // example, an Error and a Quad that both carry id 3 are different rows, so the old one
            // is removed rather than rebound.
            override fun areItemsTheSame(oldItem: AccountMortgageSummaryData, newItem: AccountMortgageSummaryData) =
                oldItem::class == newItem::class && oldItem.itemViewId == newItem.itemViewId

            // Data class equality compares every field, so any changed value, such as a new rate
            // in a DataGroup, rebinds the row.
            override fun areContentsTheSame(oldItem: AccountMortgageSummaryData, newItem: AccountMortgageSummaryData) =
                oldItem == newItem
        }
    }
}
